/*
 * Binds the thank-you detail header layout, giving typed access to an image view, two header text
 * views, the root layout and an inner ConstraintLayout. inflate builds the tree and delegates to
 * bind, which resolves the children by id in a fixed order and passes them to the private
 * constructor. getRoot returns the same root that bind cast. A missing child stops bind with a
 * NullPointerException that names the missing view.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDialogThankyouDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView, because bind assigns it by casting the root; thankyouLayout, by
   * contrast, is a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textViewHeader;

  @NonNull
  public final MaterialTextView textViewSubHeader;

  @NonNull
  public final ConstraintLayout thankyouLayout;

  private ListItemDialogThankyouDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView textViewHeader, @NonNull MaterialTextView textViewSubHeader,
      @NonNull ConstraintLayout thankyouLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textViewHeader = textViewHeader;
    this.textViewSubHeader = textViewSubHeader;
    this.thankyouLayout = thankyouLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogThankyouDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogThankyouDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params apply, while attachToRoot stays false and the inflated
    // root is returned.
    View root = inflater.inflate(R.layout.list_item_dialog_thankyou_detail_head, parent, false);
    // This branch needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogThankyouDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imageView, textViewHeader, textViewSubHeader, thankyouLayout, and a
    // break leaves id set to the first missing one.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only once imageView has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewSubHeader;
      MaterialTextView textViewSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeader == null) {
        break missingId;
      }

      id = R.id.thankyouLayout;
      ConstraintLayout thankyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankyouLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ListItemDialogThankyouDetailHeadBinding((ConstraintLayout) rootView, imageView,
          layout, textViewHeader, textViewSubHeader, thankyouLayout);
    }
    // The resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
