/*
 * Holds typed references to the views of the list_coming_this_month_carousel layout: two
 * carousels, an inner container, three text views and the root. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and either returns a filled
 * binding or throws, naming the first id it could not find. Callers then use the public final
 * fields, and getRoot gives the top container.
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

public final class ListComingThisMonthCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel comingThisMonthCarousel;

  @NonNull
  public final OneColumnHorizontalCarousel couponCarousel;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Points at the same object as the root rather than at a child, because bind fills it by casting
   * rootView instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final MaterialTextView titleHeaderTv;

  @NonNull
  public final MaterialTextView tvCountDownTimer;

  @NonNull
  public final MaterialTextView tvSubtitleHeader;

  private ListComingThisMonthCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnVerticalCarousel comingThisMonthCarousel,
      @NonNull OneColumnHorizontalCarousel couponCarousel,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutContentRoot,
      @NonNull MaterialTextView titleHeaderTv, @NonNull MaterialTextView tvCountDownTimer,
      @NonNull MaterialTextView tvSubtitleHeader) {
    this.rootView = rootView;
    this.comingThisMonthCarousel = comingThisMonthCarousel;
    this.couponCarousel = couponCarousel;
    this.layoutContent = layoutContent;
    this.layoutContentRoot = layoutContentRoot;
    this.titleHeaderTv = titleHeaderTv;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvSubtitleHeader = tvSubtitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComingThisMonthCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComingThisMonthCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the returned view
    // is the layout root that bind needs; it is attached afterwards only on request. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_coming_this_month_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComingThisMonthCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding that
    // lookup's id; reaching the return means all six children were found. If both coupon_carousel
    // and title_header_tv were absent, only coupon_carousel is reported, as it is checked first.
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

      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      id = R.id.title_header_tv;
      MaterialTextView titleHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTv == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer;
      MaterialTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_header;
      MaterialTextView tvSubtitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHeader == null) {
        break missingId;
      }

      return new ListComingThisMonthCarouselBinding((ConstraintLayout) rootView,
          comingThisMonthCarousel, couponCarousel, layoutContent, layoutContentRoot, titleHeaderTv,
          tvCountDownTimer, tvSubtitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
