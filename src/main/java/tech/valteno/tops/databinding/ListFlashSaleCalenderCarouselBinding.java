/*
 * Gives typed access to the list_flash_sale_calender_carousel layout: a vertical and a horizontal
 * carousel, an inner content container, a title and a subtitle text view, and the root container.
 * Its child ids match those bound for the coming-this-month layout, minus the countdown timer.
 * inflate creates the tree and delegates to bind. bind resolves five children by id in a fixed
 * order and fails on the first one that is absent.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListFlashSaleCalenderCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel comingThisMonthCarousel;

  @NonNull
  public final OneColumnHorizontalCarousel couponCarousel;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Not a child lookup: bind stores the root cast to ConstraintLayout here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final MaterialTextView titleHeaderTv;

  @NonNull
  public final MaterialTextView tvSubtitleHeader;

  private ListFlashSaleCalenderCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnVerticalCarousel comingThisMonthCarousel,
      @NonNull OneColumnHorizontalCarousel couponCarousel,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutContentRoot,
      @NonNull MaterialTextView titleHeaderTv, @NonNull MaterialTextView tvSubtitleHeader) {
    this.rootView = rootView;
    this.comingThisMonthCarousel = comingThisMonthCarousel;
    this.couponCarousel = couponCarousel;
    this.layoutContent = layoutContent;
    this.layoutContentRoot = layoutContentRoot;
    this.titleHeaderTv = titleHeaderTv;
    this.tvSubtitleHeader = tvSubtitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFlashSaleCalenderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleCalenderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, with parameters taken
    // from parent, and attaching is left to the check below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_flash_sale_calender_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleCalenderCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order coming_this_month_carousel, coupon_carousel, layoutContent,
    // title_header_tv, tv_subtitle_header. A break from any of them leaves id on the one that
    // failed, so with two views missing the message names the earlier one.
    missingId: {
      id = R.id.coming_this_month_carousel;
      OneColumnVerticalCarousel comingThisMonthCarousel = ViewBindings.findChildViewById(rootView, id);
      if (comingThisMonthCarousel == null) {
        break missingId;
      }

      id = R.id.coupon_carousel;
      OneColumnHorizontalCarousel couponCarousel = ViewBindings.findChildViewById(rootView, id);
      if (couponCarousel == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root of the wrong type throws ClassCastException
      // only after the first three children were found.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      id = R.id.title_header_tv;
      MaterialTextView titleHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTv == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_header;
      MaterialTextView tvSubtitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHeader == null) {
        break missingId;
      }

      return new ListFlashSaleCalenderCarouselBinding((ConstraintLayout) rootView,
          comingThisMonthCarousel, couponCarousel, layoutContent, layoutContentRoot, titleHeaderTv,
          tvSubtitleHeader);
    }
    // Resolves the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
