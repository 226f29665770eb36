/*
 * Binds the list_item_layout_banner_app_bar layout, whose root is a MaterialCardView holding a
 * page indicator, a RelativeLayout and an infinite view pager. inflate creates the view tree and
 * calls bind. bind casts the root first and then finds the three children by id, throwing on the
 * first one that is missing. The resulting fields are final and non-null.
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

public final class ListItemLayoutBannerAppBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * Points at the same MaterialCardView as root, because bind fills it by casting rather than by
   * an id lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final InfiniteInkPageIndicator indicator;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final InfiniteViewPager viewPagerBanner;

  private ListItemLayoutBannerAppBarBinding(@NonNull MaterialCardView rootView,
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
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ListItemLayoutBannerAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBannerAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while the add to parent is left to the check
    // below.
    View root = inflater.inflate(R.layout.list_item_layout_banner_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of the wrong type throws ClassCastException
   * before any missing child is reported.
   */
  @NonNull
  public static ListItemLayoutBannerAppBarBinding bind(@NonNull View rootView) {
    // This cast also supplies the root argument passed to the constructor below, so both fields
    // hold one object.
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

      return new ListItemLayoutBannerAppBarBinding((MaterialCardView) rootView, cardView, indicator,
          layoutContent, viewPagerBanner);
    }
    // id is the last id tried, which is the first id that was not found, since each failed lookup
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
