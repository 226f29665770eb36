/*
 * Binds the list_item_wish_list layout: a ConstraintLayout root with an image and a product-name
 * text view. The inflate overloads inflate the layout and pass its root to bind. bind casts the
 * root, finds the two children by ID and builds the binding. The constraintLayoutOrder field holds
 * the root itself, so it and getRoot return the same object.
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

public final class ListItemWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the cast of the root in bind rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrder;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textViewProductName;

  private ListItemWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutOrder, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView textViewProductName) {
    this.rootView = rootView;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.imageView = imageView;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wish_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWishListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    ConstraintLayout constraintLayoutOrder = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // imageView is searched first. If it is missing, the exception names R.id.imageView and the
      // product-name view is not checked.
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

      return new ListItemWishListBinding((ConstraintLayout) rootView, constraintLayoutOrder,
          imageView, textViewProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
