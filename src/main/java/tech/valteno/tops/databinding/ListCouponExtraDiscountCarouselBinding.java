/*
 * Binds the list_coupon_extra_discount_carousel layout, whose only child reference is a horizontal
 * carousel; the other field is the root itself. inflate builds the tree and passes it to bind,
 * which finds the carousel by id or throws with its resource name.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListCouponExtraDiscountCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnHorizontalCarousel couponExtraDiscountCarousel;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  private ListCouponExtraDiscountCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnHorizontalCarousel couponExtraDiscountCarousel,
      @NonNull ConstraintLayout layoutContentRoot) {
    this.rootView = rootView;
    this.couponExtraDiscountCarousel = couponExtraDiscountCarousel;
    this.layoutContentRoot = layoutContentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCouponExtraDiscountCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCouponExtraDiscountCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // while bind still receives the layout's own root. addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_coupon_extra_discount_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCouponExtraDiscountCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one lookup can fail here, so the error path always names
    // coupon_extra_discount_carousel.
    missingId: {
      id = R.id.coupon_extra_discount_carousel;
      OneColumnHorizontalCarousel couponExtraDiscountCarousel = ViewBindings.findChildViewById(rootView, id);
      if (couponExtraDiscountCarousel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after the
      // carousel lookup has already succeeded.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      return new ListCouponExtraDiscountCarouselBinding((ConstraintLayout) rootView,
          couponExtraDiscountCarousel, layoutContentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
