/*
 * Wraps one inflated order-detail product row so callers reach its image and three text views
 * through typed final fields rather than repeated lookups. Callers either inflate the row layout
 * through an inflate overload, which ends in bind, or pass an already inflated view straight to
 * bind. bind checks every required child and either builds the binding or throws, so a binding
 * never exists with a missing view. The root is held privately and returned by getRoot, and
 * layoutTitle refers to that same root view.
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

public final class ListItemYourOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MaterialTextView textViewProductName;

  @NonNull
  public final MaterialTextView textViewProductQty;

  @NonNull
  public final MaterialTextView textViewTotalPrice;

  private ListItemYourOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutTitle,
      @NonNull MaterialTextView textViewProductName, @NonNull MaterialTextView textViewProductQty,
      @NonNull MaterialTextView textViewTotalPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTitle = layoutTitle;
    this.textViewProductName = textViewProductName;
    this.textViewProductQty = textViewProductQty;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the row's own
    // root and not the parent, which is what bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.list_item_your_order_detail_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderDetailProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layoutTitle is not looked up: it is the root itself, so this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView;

      id = R.id.textViewProductName;
      MaterialTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewProductQty;
      MaterialTextView textViewProductQty = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductQty == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      MaterialTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      return new ListItemYourOrderDetailProductBinding((ConstraintLayout) rootView, imageView,
          layoutTitle, textViewProductName, textViewProductQty, textViewTotalPrice);
    }
    // id still holds the id of the failed lookup, so if imageView and textViewProductName were
    // found but textViewProductQty was not, the message names R.id.textViewProductQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
