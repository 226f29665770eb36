/*
 * Binds the list_item_layout_banner_original layout: a RelativeLayout root with a page indicator
 * and an infinite view pager. inflate creates the layout and calls bind, which finds both children
 * by id and returns the binding only if both exist.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.InfiniteInkPageIndicator;
import tech.valteno.tops.base.view.InfiniteViewPager;

public final class ListItemLayoutBannerOriginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final InfiniteInkPageIndicator indicator;

  @NonNull
  public final InfiniteViewPager viewPagerBanner;

  private ListItemLayoutBannerOriginalBinding(@NonNull RelativeLayout rootView,
      @NonNull InfiniteInkPageIndicator indicator, @NonNull InfiniteViewPager viewPagerBanner) {
    this.root = rootView;
    this.indicator = indicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ListItemLayoutBannerOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Attaching is a separate step, taken only on
    // request.
    View root = inflater.inflate(R.layout.list_item_layout_banner_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The indicator is checked before the pager, so a layout missing both reports the indicator. The
   * root is cast to RelativeLayout only when the binding is built.
   */
  @NonNull
  public static ListItemLayoutBannerOriginalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      InfiniteInkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      InfiniteViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      return new ListItemLayoutBannerOriginalBinding((RelativeLayout) rootView, indicator,
          viewPagerBanner);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
