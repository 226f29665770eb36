/*
 * Binds the list_item_layout_banner_cyclic layout: a ConstraintLayout root holding a segmented
 * progress bar in a frame, a play/pause image, a card, an auto-scrolling carousel and a content
 * frame. inflate builds the tree and calls bind. bind finds six views by id in field order, treats
 * the root itself as layoutBanner, and builds the binding only if every lookup succeeds. Otherwise
 * it throws, naming the first missing id. All fields are final and set once by the private
 * constructor.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;
import tech.valteno.tops.base.view.segmented_progress_bar.SegmentedProgressBar;

public final class ListItemLayoutBannerCyclicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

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
   * The root ConstraintLayout again, filled by cast in bind, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutContent;

  private ListItemLayoutBannerCyclicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedProgressBar bannerProgressView,
      @NonNull FrameLayout bannerProgressViewContainer,
      @NonNull ShapeableImageView buttonPlayPause, @NonNull MaterialCardView cardView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ConstraintLayout layoutBanner, @NonNull FrameLayout layoutContent) {
    this.root = rootView;
    this.bannerProgressView = bannerProgressView;
    this.bannerProgressViewContainer = bannerProgressViewContainer;
    this.buttonPlayPause = buttonPlayPause;
    this.cardView = cardView;
    this.carousel = carousel;
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ListItemLayoutBannerCyclicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerCyclicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root, and the explicit add below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_layout_banner_cyclic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when a lookup fails, id still names the view
   * that was not found.
   */
  @NonNull
  public static ListItemLayoutBannerCyclicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bannerProgressView;
      SegmentedProgressBar bannerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressView == null) {
        break missingId;
      }

      id = R.id.bannerProgressViewContainer;
      FrameLayout bannerProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonPlayPause;
      ShapeableImageView buttonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      // Unlike the banner layouts whose root is the card, this card is a child and must be found
      // by id.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // No id is assigned here, so id stays at R.id.carousel. A root that is not a
      // ConstraintLayout throws ClassCastException at this point instead of the usual missing-view
      // exception.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ListItemLayoutBannerCyclicBinding((ConstraintLayout) rootView,
          bannerProgressView, bannerProgressViewContainer, buttonPlayPause, cardView, carousel,
          layoutBanner, layoutContent);
    }
    // For example, if the layout lacks both buttonPlayPause and layoutContent, buttonPlayPause is
    // checked third and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
