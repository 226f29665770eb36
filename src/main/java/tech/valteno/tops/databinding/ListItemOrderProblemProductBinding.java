/*
 * Holds the image and product name views of a product row inside a ConstraintLayout root, so a
 * caller can set both without searching the hierarchy. inflate loads the row layout and hands the
 * root to bind. bind checks imageView first and textViewProductName second, then wraps them
 * together with the root.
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

public final class ListItemOrderProblemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textViewProductName;

  private ListItemOrderProblemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView textViewProductName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderProblemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; pass a parent to the
    // three-argument overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderProblemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added only when attachToParent is true, after
    // which bind runs. A bind failure then leaves the row already in parent.
    View root = inflater.inflate(R.layout.list_item_order_problem_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderProblemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      MaterialTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      return new ListItemOrderProblemProductBinding((ConstraintLayout) rootView, imageView,
          textViewProductName);
    }
    // id holds the last ID tried, which is the first one missing, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
