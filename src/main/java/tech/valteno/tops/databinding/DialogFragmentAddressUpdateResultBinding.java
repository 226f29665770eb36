/*
 * Binds the address update result dialog layout, a LinearLayoutCompat root that holds a close
 * button, a divider, an image and a title. inflate creates the tree and calls bind, which finds
 * four children by id and takes the container straight from the root. The binding is returned only
 * when every lookup succeeds; otherwise bind throws with the missing view's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentAddressUpdateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView, because bind takes the container from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentAddressUpdateResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonClose, @NonNull View divider,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.divider = divider;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddressUpdateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddressUpdateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_address_update_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddressUpdateResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null, whose id is then reported after the
    // block.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup or id change here, because the container is the root. A root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast, before textViewTitle is
      // searched.
      LinearLayoutCompat layoutContainer = (LinearLayoutCompat) rootView;

      id = R.id.textViewTitle;
      // textViewTitle sets its own id first, so a missing title is reported by its own name and
      // not by imageView's.
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and layoutContainer are passed as the same instance, so getRoot and
      // layoutContainer return one view.
      return new DialogFragmentAddressUpdateResultBinding((LinearLayoutCompat) rootView, buttonClose,
          divider, imageView, layoutContainer, textViewTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
