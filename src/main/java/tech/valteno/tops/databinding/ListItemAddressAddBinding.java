/*
 * Binds the list_item_address_add layout, whose root is a FrameLayout holding an image view, a
 * ConstraintLayout and a title text view. inflate produces the view tree, and bind pulls the three
 * children out by id. bind returns a binding only when all three are present; otherwise it throws
 * with the name of the first missing id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Nothing aliases the root; all three public views come from lookups.
 */
public final class ListItemAddressAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAdd;

  @NonNull
  public final ConstraintLayout layoutAddressAdd;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemAddressAddBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewAdd, @NonNull ConstraintLayout layoutAddressAdd,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewAdd = imageViewAdd;
    this.layoutAddressAdd = layoutAddressAdd;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, while
    // parent still shapes its layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order imageViewAdd, layoutAddressAdd, textViewTitle; when control falls out
    // of the block, id names the view that was null.
    missingId: {
      id = R.id.imageViewAdd;
      AppCompatImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.layoutAddressAdd;
      ConstraintLayout layoutAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressAdd == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root throws
      // ClassCastException after all lookups succeed.
      return new ListItemAddressAddBinding((FrameLayout) rootView, imageViewAdd, layoutAddressAdd,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
