/*
 * Binds the cyclic hero banner item layout, with the same set of views as the numbered variant but
 * inflated from its own layout resource. inflate creates the tree and passes the root to bind.
 * bind checks the progress bar, its container, both buttons, the carousel, the banner layout and
 * relativeLayout2, in that order. The root is stored twice, as rootView for getRoot and as
 * layoutContent. The first missing child ends binding with a NullPointerException that names its
 * id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import tech.valteno.tops.base.view.segmented_progress_bar.SegmentedProgressBar;

public final class ListItemLayoutHeroBannerCyclicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedProgressBar bannerProgressView;

  @NonNull
  public final FrameLayout bannerProgressViewContainer;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private ListItemLayoutHeroBannerCyclicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedProgressBar bannerProgressView,
      @NonNull FrameLayout bannerProgressViewContainer, @NonNull MaterialButton buttonLeft,
      @NonNull MaterialButton buttonRight, @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.bannerProgressView = bannerProgressView;
    this.bannerProgressViewContainer = bannerProgressViewContainer;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.carousel = carousel;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutHeroBannerCyclicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overload with no parent gives a detached root that has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutHeroBannerCyclicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here.
    // Adding to parent is left to the step below, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_item_layout_hero_banner_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutHeroBannerCyclicBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.bannerProgressView;
      // The lookups follow field order, and id is set before each one so that a failure can be
      // traced to its view.
      SegmentedProgressBar bannerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressView == null) {
        break missingId;
      }

      id = R.id.bannerProgressViewContainer;
      FrameLayout bannerProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.carousel;
      // The generic lookup result is cast to the carousel type on assignment. A differently typed
      // view with this id throws ClassCastException rather than the missing-view error.
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // No lookup is needed because layoutContent is the root view itself. Both constructor
      // arguments that carry it are the same object.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new ListItemLayoutHeroBannerCyclicBinding((ConstraintLayout) rootView,
          bannerProgressView, bannerProgressViewContainer, buttonLeft, buttonRight, carousel,
          layoutBanner, layoutContent, relativeLayout2);
    }
    // If the progress bar, container and both buttons resolve but carousel does not, id is
    // R.id.carousel when the block is left. The message then shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
