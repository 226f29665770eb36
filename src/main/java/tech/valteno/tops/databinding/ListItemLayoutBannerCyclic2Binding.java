/*
 * Binds the list_item_layout_banner_cyclic2 layout: a ConstraintLayout root holding a card, an
 * auto-scrolling carousel, a page indicator, a segmented progress bar in its own container, and a
 * play/pause image. inflate() creates the view tree and passes its root to bind(), which finds six
 * children by id in field order and fails on the first one missing. layoutBanner is not searched
 * for, because it is the root itself, so layoutBanner and getRoot() return one object. The binding
 * only holds references and sets no listeners or state on the views.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import tech.valteno.tops.base.view.segmented_progress_bar.SegmentedProgressBar;

public final class ListItemLayoutBannerCyclic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedProgressBar bannerProgressView;

  @NonNull
  public final FrameLayout bannerProgressViewContainer;

  @NonNull
  public final ShapeableImageView buttonPlayPause;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  /**
   * Same object as rootView, because bind() casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private ListItemLayoutBannerCyclic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedProgressBar bannerProgressView,
      @NonNull FrameLayout bannerProgressViewContainer,
      @NonNull ShapeableImageView buttonPlayPause, @NonNull MaterialCardView cardView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ConstraintLayout layoutBanner, @NonNull FrameLayout layoutContent,
      @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.bannerProgressView = bannerProgressView;
    this.bannerProgressViewContainer = bannerProgressViewContainer;
    this.buttonPlayPause = buttonPlayPause;
    this.cardView = cardView;
    this.carousel = carousel;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBannerCyclic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerCyclic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. addView below does the attaching, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_layout_banner_cyclic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBannerCyclic2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the failed view. For example, if
    // bannerProgressView, bannerProgressViewContainer and buttonPlayPause are found but cardView
    // is not, id is R.id.cardView and the message names it. In that case carousel, layoutContent
    // and pagerIndicator are never searched.
    missingId: {
      id = R.id.bannerProgressView;
      SegmentedProgressBar bannerProgressView = (SegmentedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressView == null) {
        break missingId;
      }

      id = R.id.bannerProgressViewContainer;
      FrameLayout bannerProgressViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonPlayPause;
      ShapeableImageView buttonPlayPause = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = (OneColumnAutoScrollHorizontalCarousel) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // This step reuses the root and leaves id at R.id.carousel, which does no harm because the
      // next lookup overwrites id before it can fail.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = R.id.layoutContent;
      FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the root field, so both fields share the
      // root object.
      return new ListItemLayoutBannerCyclic2Binding((ConstraintLayout) rootView,
          bannerProgressView, bannerProgressViewContainer, buttonPlayPause, cardView, carousel,
          layoutBanner, layoutContent, pagerIndicator);
    }
    // This line is reached only by a break. getResourceName gives the full resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
