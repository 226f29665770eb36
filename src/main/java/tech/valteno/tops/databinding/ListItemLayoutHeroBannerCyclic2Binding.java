/*
 * Binds the cyclic hero banner item layout. inflate builds the view tree from its layout resource
 * and hands the root to bind. bind looks up seven child views in a fixed order and keeps each one
 * in a final field. The root serves both as the private rootView returned by getRoot and as the
 * public layoutContent, so those two fields refer to the same view. If any child cannot be found,
 * binding stops with a NullPointerException that names that id.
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

public final class ListItemLayoutHeroBannerCyclic2Binding implements ViewBinding {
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

  private ListItemLayoutHeroBannerCyclic2Binding(@NonNull ConstraintLayout rootView,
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
  public static ListItemLayoutHeroBannerCyclic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutHeroBannerCyclic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // optional addView below attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_hero_banner_cyclic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutHeroBannerCyclic2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.bannerProgressView;
      // Each lookup assigns id first, so when a lookup fails, the error path knows exactly which
      // one it was.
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
      // findChildViewById is generic, so the cast to this carousel type happens at the assignment.
      // A view of another type with this id would throw ClassCastException here instead of
      // reaching the error path.
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // layoutContent is the root itself, so there is no lookup and no break is possible at this
      // step. The next assignment replaces id before any further check.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new ListItemLayoutHeroBannerCyclic2Binding((ConstraintLayout) rootView,
          bannerProgressView, bannerProgressViewContainer, buttonLeft, buttonRight, carousel,
          layoutBanner, layoutContent, relativeLayout2);
    }
    // For example, suppose every view up to layoutBanner resolves but relativeLayout2 does not.
    // Then id equals R.id.relativeLayout2, and getResourceName turns it into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
