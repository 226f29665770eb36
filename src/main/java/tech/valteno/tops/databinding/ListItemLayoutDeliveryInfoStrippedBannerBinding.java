/*
 * Binds the list_item_layout_delivery_info_stripped_banner layout: a ConstraintLayout root holding
 * an auto-scrolling carousel and a tab layout used as a page indicator. inflate builds the tree
 * and calls bind. bind finds the two children by id and reuses the root as layoutContent. It
 * returns a complete binding or throws with the first missing id.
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

import com.google.android.material.tabs.TabLayout;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel;

public final class ListItemLayoutDeliveryInfoStrippedBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OneColumnAutoScrollHorizontalCarousel carousel;

  /**
   * The root itself, set in bind by casting, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TabLayout pageIndicator;

  private ListItemLayoutDeliveryInfoStrippedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnAutoScrollHorizontalCarousel carousel,
      @NonNull ConstraintLayout layoutContent, @NonNull TabLayout pageIndicator) {
    this.root = rootView;
    this.carousel = carousel;
    this.layoutContent = layoutContent;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ListItemLayoutDeliveryInfoStrippedBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutDeliveryInfoStrippedBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent so the root gets matching layout params. The add to parent follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_layout_delivery_info_stripped_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The carousel is checked first and the page indicator second. The root must be a
   * ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ListItemLayoutDeliveryInfoStrippedBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.carousel;
      OneColumnAutoScrollHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // No lookup here, so id remains R.id.carousel until the next assignment.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new ListItemLayoutDeliveryInfoStrippedBannerBinding((ConstraintLayout) rootView,
          carousel, layoutContent, pageIndicator);
    }
    // For example, if only pageIndicator is absent, id is R.id.pageIndicator here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
