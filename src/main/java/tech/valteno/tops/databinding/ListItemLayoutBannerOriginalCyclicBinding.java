/*
 * Binds the list_item_layout_banner_original_cyclic layout: a FrameLayout root holding an
 * auto-scrolling carousel and a page indicator. inflate() creates the views and hands the root to
 * bind(), which finds the carousel and the indicator by id and throws a NullPointerException
 * naming whichever is missing first. layoutContent is the root itself, so it matches getRoot().
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemLayoutBannerOriginalCyclicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private ListItemLayoutBannerOriginalCyclicBinding(@NonNull FrameLayout rootView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull FrameLayout layoutContent, @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.layoutContent = layoutContent;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBannerOriginalCyclicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerOriginalCyclicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_banner_original_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBannerOriginalCyclicBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If the carousel is found but the indicator is not, id is
    // R.id.pagerIndicator when control leaves this block, and the message names it.
    missingId: {
      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = (OneColumnAutoScrollHorizontalCarousel) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so a root that is not a FrameLayout
      // throws ClassCastException before the indicator is searched.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ListItemLayoutBannerOriginalCyclicBinding((FrameLayout) rootView, carousel,
          layoutContent, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
