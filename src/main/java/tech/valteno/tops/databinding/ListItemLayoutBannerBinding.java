/*
 * Binds the list_item_layout_banner layout: a MaterialCardView root with an indicator, a
 * RelativeLayout content area and an infinite view pager found by id. Both inflate methods end in
 * bind. bind validates the root type by casting and then each child in turn. It either returns a
 * full binding or throws with the resource name of the first absent child.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.InfiniteInkPageIndicator;
import tech.valteno.tops.base.view.InfiniteViewPager;

public final class ListItemLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * The root card itself, taken by cast, so cardView and getRoot refer to the same view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final InfiniteInkPageIndicator indicator;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final InfiniteViewPager viewPagerBanner;

  private ListItemLayoutBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull InfiniteInkPageIndicator indicator,
      @NonNull RelativeLayout layoutContent, @NonNull InfiniteViewPager viewPagerBanner) {
    this.root = rootView;
    this.cardView = cardView;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ListItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root layout params from parent. The root
    // is added only if the caller asked for it.
    View root = inflater.inflate(R.layout.list_item_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the indicator, the content layout and the pager in that order. A wrong root type fails
   * at the first cast, before any child lookup.
   */
  @NonNull
  public static ListItemLayoutBannerBinding bind(@NonNull View rootView) {
    MaterialCardView cardView = (MaterialCardView) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      InfiniteInkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      InfiniteViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      return new ListItemLayoutBannerBinding((MaterialCardView) rootView, cardView, indicator,
          layoutContent, viewPagerBanner);
    }
    // For example, if layoutContent is missing, id equals R.id.layoutContent here and the pager is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
