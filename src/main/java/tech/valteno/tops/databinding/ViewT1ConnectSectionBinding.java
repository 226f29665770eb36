/*
 * Wraps the view_t1_connect_section layout, a MaterialCardView root containing a connect button, a
 * ConstraintLayout container, three images and two text views, in typed fields. Both inflate
 * overloads delegate to bind, which resolves all seven children by ID in a fixed order and builds
 * the binding only when every one is found. The first absent child stops the search and its
 * resource name goes into a NullPointerException, so a layout lacking several IDs reports only the
 * earliest in that order.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewT1ConnectSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  /**
   * A child of the card found by ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewBackGround;

  @NonNull
  public final AppCompatImageView imageViewThe1;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ViewT1ConnectSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonConnect, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imageButtonClose, @NonNull AppCompatImageView imageViewBackGround,
      @NonNull AppCompatImageView imageViewThe1, @NonNull MaterialTextView textViewSubTitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.container = container;
    this.imageButtonClose = imageButtonClose;
    this.imageViewBackGround = imageViewBackGround;
    this.imageViewThe1 = imageViewThe1;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewT1ConnectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewT1ConnectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the card root is returned for bind; parent only informs
    // the layout params and is added to below when requested.
    View root = inflater.inflate(R.layout.view_t1_connect_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewT1ConnectSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it holds the ID that came back null.
    missingId: {
      // Lookup order decides which missing ID is reported: buttonConnect is checked first,
      // textViewTitle last.
      id = R.id.buttonConnect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.container;
      // The result is cast to the assigned type, so a view with this ID but another class fails
      // with ClassCastException instead of the missing-ID error.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageView imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewBackGround;
      AppCompatImageView imageViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackGround == null) {
        break missingId;
      }

      id = R.id.imageViewThe1;
      AppCompatImageView imageViewThe1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThe1 == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the card cast fails if the root is of
      // another type.
      return new ViewT1ConnectSectionBinding((MaterialCardView) rootView, buttonConnect, container,
          imageButtonClose, imageViewBackGround, imageViewThe1, textViewSubTitle, textViewTitle);
    }
    // Uses the resource name rather than the number so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
