/*
 * Binds a shimmer-wrapped loading layout made of nine copies of the shipping-method placeholder
 * row, each exposed as its own nested binding. inflate creates the layout and passes the root to
 * bind. bind looks up the inner ConstraintLayout and then each placeholder view in turn, handing
 * each one to the nested binding's bind so that its image and text views are resolved within that
 * row only. Any missing view stops binding with a NullPointerException, and the root is returned
 * both by getRoot and as shimmerLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.valteno.tops.R;

public final class ListNewItemShippingMethodLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Nested bindings rather than raw views: each was built from the view with ID placeholder1
   * through placeholder9 respectively, and its fields point at views inside that one row.
   */
  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder1;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder2;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder3;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder4;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder5;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder6;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder7;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder8;

  @NonNull
  public final ListNewItemShippingMethodPlaceholderBinding placeholder9;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private, so every instance comes from bind with all nine rows already bound.
   */
  private ListNewItemShippingMethodLayoutPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder1,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder2,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder3,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder4,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder5,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder6,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder7,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder8,
      @NonNull ListNewItemShippingMethodPlaceholderBinding placeholder9,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemShippingMethodLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemShippingMethodLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent supply layout params while the shimmer
    // root is what gets bound. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_new_item_shipping_method_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemShippingMethodLayoutPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labelled block leaves the ID of
    // the first absent view for the error message below. The lookup order therefore decides which
    // of several missing views is reported.
    missingId: {
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.placeholder1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }
      // The nested bind searches only beneath placeholder1, so rows can share child IDs without
      // one row's lookup landing in another. If this row lacks a child, the nested call throws
      // naming that child's ID, not placeholder1.
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder1 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder1);

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder2 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder2);

      id = R.id.placeholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder3 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder3);

      id = R.id.placeholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder4 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder4);

      id = R.id.placeholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder5 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder5);

      id = R.id.placeholder6;
      View placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder6 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder6);

      id = R.id.placeholder7;
      View placeholder7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder7 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder7);

      id = R.id.placeholder8;
      View placeholder8 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder8 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder8 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder8);

      id = R.id.placeholder9;
      View placeholder9 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder9 == null) {
        break missingId;
      }
      ListNewItemShippingMethodPlaceholderBinding binding_placeholder9 = ListNewItemShippingMethodPlaceholderBinding.bind(placeholder9);

      // The root is cast rather than looked up, so a layout whose root is not a ShimmerFrameLayout
      // fails here with ClassCastException, after all nine rows have already been bound.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListNewItemShippingMethodLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutRoot, binding_placeholder1, binding_placeholder2, binding_placeholder3,
          binding_placeholder4, binding_placeholder5, binding_placeholder6, binding_placeholder7,
          binding_placeholder8, binding_placeholder9, shimmerLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
