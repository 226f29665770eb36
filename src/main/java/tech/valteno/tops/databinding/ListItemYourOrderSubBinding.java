/*
 * Wraps the list_item_your_order_sub layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind finds the three required children and stores them, with the
 * FrameLayout root, in final fields that callers read directly. A missing child ends binding with
 * a NullPointerException that names its resource.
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

public final class ListItemYourOrderSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutOrder;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textViewQuantity;

  private ListItemYourOrderSubBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutOrder, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView textViewQuantity) {
    this.rootView = rootView;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.imageView = imageView;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_your_order_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before searching, so after a break id
    // still names the first child not found, and later children are never searched.
    missingId: {
      id = R.id.constraintLayoutOrder;
      ConstraintLayout constraintLayoutOrder = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutOrder);
      if (constraintLayoutOrder == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, R.id.textViewQuantity);
      if (textViewQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new ListItemYourOrderSubBinding((FrameLayout) rootView, constraintLayoutOrder,
          imageView, textViewQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
