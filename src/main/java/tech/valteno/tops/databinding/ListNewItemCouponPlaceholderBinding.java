/*
 * Binds the shimmering placeholder version of the coupon row, whose root is a ShimmerFrameLayout,
 * to thirteen public fields that bind resolves once. It shares the coupon item binding's text
 * views, start, end and button guidelines, background image and dash line. It has no buttons, dash
 * guidelines or frameLayout. Either inflate overload hands the new root to bind, which returns a
 * complete instance or throws on the first absent view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCouponPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guidelineButtonBottom;

  @NonNull
  public final Guideline guidelineButtonTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The root itself, not a child; bind fills it by casting rootView, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewPromotion;

  @NonNull
  public final MaterialTextView textViewUnit;

  @NonNull
  public final View viewDashLine;

  private ListNewItemCouponPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guidelineButtonBottom, @NonNull Guideline guidelineButtonTop,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MaterialTextView textViewExpireDate,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewPromotion, @NonNull MaterialTextView textViewUnit,
      @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.guidelineButtonBottom = guidelineButtonBottom;
    this.guidelineButtonTop = guidelineButtonTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBackground = imageViewBackground;
    this.layoutContent = layoutContent;
    this.shimmerLayout = shimmerLayout;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewPromotion = textViewPromotion;
    this.textViewUnit = textViewUnit;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCouponPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCouponPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the false flag keeps inflation from attaching.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_new_item_coupon_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCouponPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.guidelineButtonBottom;
      Guideline guidelineButtonBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonBottom == null) {
        break missingId;
      }

      id = R.id.guidelineButtonTop;
      Guideline guidelineButtonTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonTop == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Assigned between the layoutContent and textViewExpireDate lookups without touching id, so
      // a failure after this point still reports a child view, never the root.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      MaterialTextView textViewPromotion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      MaterialTextView textViewUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      // Left as a plain View, so any view class with this id passes.
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeeded; rootView fills both the private
      // root and shimmerLayout.
      return new ListNewItemCouponPlaceholderBinding((ShimmerFrameLayout) rootView,
          guidelineButtonBottom, guidelineButtonTop, guidelineEnd, guidelineStart, imageViewBackground,
          layoutContent, shimmerLayout, textViewExpireDate, textViewName, textViewPrice,
          textViewPromotion, textViewUnit, viewDashLine);
    }
    // Example: with every guideline found but no imageViewBackground, id is
    // R.id.imageViewBackground here, and the exception text ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
