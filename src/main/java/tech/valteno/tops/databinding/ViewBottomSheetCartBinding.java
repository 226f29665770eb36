/*
 * Holds typed references to the views of the view_bottom_sheet_cart layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which looks up every required
 * child by its resource ID and builds a binding only when all of them are found. The coupons
 * button area is wrapped by handing its view to ViewCouponsButtonBinding.bind, so its own children
 * are resolved in the same call. Every field is final and set once in the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewBottomSheetCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardViewButton;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomSheetButton;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final ConstraintLayout layoutBottomContent;

  @NonNull
  public final FrameLayout layoutBottomSheetButton;

  @NonNull
  public final FrameLayout layoutCoupon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewBottomSheet;

  @NonNull
  public final MaterialTextView textViewButtonPrice;

  @NonNull
  public final MaterialTextView textViewButtonTitle;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the coupon button's children
   * through this object.
   */
  @NonNull
  public final ViewCouponsButtonBinding viewCouponsButton;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private ViewBottomSheetCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardViewButton,
      @NonNull ConstraintLayout constraintLayoutBottomSheetButton,
      @NonNull AppCompatImageView indicator, @NonNull ConstraintLayout layoutBottomContent,
      @NonNull FrameLayout layoutBottomSheetButton, @NonNull FrameLayout layoutCoupon,
      @NonNull EpoxyRecyclerView recyclerViewBottomSheet,
      @NonNull MaterialTextView textViewButtonPrice,
      @NonNull MaterialTextView textViewButtonTitle, @NonNull ViewCouponsButtonBinding viewCouponsButton) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.constraintLayoutBottomSheetButton = constraintLayoutBottomSheetButton;
    this.indicator = indicator;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutBottomSheetButton = layoutBottomSheetButton;
    this.layoutCoupon = layoutCoupon;
    this.recyclerViewBottomSheet = recyclerViewBottomSheet;
    this.textViewButtonPrice = textViewButtonPrice;
    this.textViewButtonTitle = textViewButtonTitle;
    this.viewCouponsButton = viewCouponsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses parent only for layout params, because
    // LayoutInflater.inflate with attach true would return the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.view_bottom_sheet_cart, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetCartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup and a break it still holds the ID of the
    // view that was not found.
    int id;
    // Each break jumps past the return at the end of this block to the throw below. Lookups run in
    // field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.cardViewButton;
      // findChildViewById searches inside rootView's children, and the generic result is cast to
      // the declared type. A view of another class under this ID raises ClassCastException rather
      // than returning null.
      MaterialCardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottomSheetButton;
      ConstraintLayout constraintLayoutBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutBottomContent;
      ConstraintLayout layoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheetButton;
      FrameLayout layoutBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      FrameLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottomSheet;
      EpoxyRecyclerView recyclerViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.textViewButtonPrice;
      MaterialTextView textViewButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonPrice == null) {
        break missingId;
      }

      id = R.id.textViewButtonTitle;
      MaterialTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      id = R.id.viewCouponsButton;
      // Looked up as a plain View and then bound on its own. ViewCouponsButtonBinding.bind can
      // throw if that subtree lacks its required children.
      View viewCouponsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponsButton == null) {
        break missingId;
      }
      ViewCouponsButtonBinding binding_viewCouponsButton = ViewCouponsButtonBinding.bind(viewCouponsButton);

      // The cast fails with ClassCastException if rootView is not a CoordinatorLayout, for example
      // a root from some other layout.
      return new ViewBottomSheetCartBinding((CoordinatorLayout) rootView, cardViewButton,
          constraintLayoutBottomSheetButton, indicator, layoutBottomContent,
          layoutBottomSheetButton, layoutCoupon, recyclerViewBottomSheet, textViewButtonPrice,
          textViewButtonTitle, binding_viewCouponsButton);
    }
    // getResourceName turns the integer ID into a package:id/entry name, so a missing indicator is
    // reported by the name indicator rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
