/*
 * Binds the cyclic product detail banner: a ConstraintLayout root holding an auto-scrolling
 * carousel, a badge image and a TabLayout used as a page indicator. bind looks up the carousel,
 * then the badge, then the indicator, and throws naming the first one absent. layoutImage is the
 * root cast, not a lookup, so layoutImage and getRoot return the same view. Either inflate
 * overload ends in bind.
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

import com.google.android.material.tabs.TabLayout;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemProductDetailBannerLayoutCyclicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final AppCompatImageView imageViewBadge;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TabLayout pageIndicator;

  private ListItemProductDetailBannerLayoutCyclicBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull AppCompatImageView imageViewBadge, @NonNull ConstraintLayout layoutImage,
      @NonNull TabLayout pageIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.imageViewBadge = imageViewBadge;
    this.layoutImage = layoutImage;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailBannerLayoutCyclicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailBannerLayoutCyclicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the inflater never attaches here. The addView
    // below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_product_detail_banner_layout_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailBannerLayoutCyclicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      // findChildViewById is generic, so its result takes the type of the local variable. A view
      // with this id of a different class fails with ClassCastException at this assignment rather
      // than returning null.
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.imageViewBadge;
      AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out of the block.
      ConstraintLayout layoutImage = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new ListItemProductDetailBannerLayoutCyclicBinding((ConstraintLayout) rootView,
          carousel, imageViewBadge, layoutImage, pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
