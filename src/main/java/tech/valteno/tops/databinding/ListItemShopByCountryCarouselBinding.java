/*
 * Binds the shop-by-country carousel item, whose ConstraintLayout root holds one carousel for
 * countries and one for products, both OneColumnHorizontalCarousel. inflate builds the tree and
 * calls bind, which finds the two carousels by id and reuses the root itself as layoutContentRoot.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListItemShopByCountryCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnHorizontalCarousel countryCarousel;

  /**
   * Points at the same view as rootView; bind sets both from one cast.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final OneColumnHorizontalCarousel productCarousel;

  private ListItemShopByCountryCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnHorizontalCarousel countryCarousel,
      @NonNull ConstraintLayout layoutContentRoot,
      @NonNull OneColumnHorizontalCarousel productCarousel) {
    this.rootView = rootView;
    this.countryCarousel = countryCarousel;
    this.layoutContentRoot = layoutContentRoot;
    this.productCarousel = productCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShopByCountryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShopByCountryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent, and attachToParent then controls a manual addView, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_shop_by_country_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShopByCountryCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // country_carousel is checked before product_carousel, so with both missing the error names
      // country_carousel.
      id = R.id.country_carousel;
      OneColumnHorizontalCarousel countryCarousel = ViewBindings.findChildViewById(rootView, id);
      if (countryCarousel == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips the root itself; a root that is not a
      // ConstraintLayout fails here, but only after countryCarousel was found.
      ConstraintLayout layoutContentRoot = (ConstraintLayout) rootView;

      id = R.id.product_carousel;
      OneColumnHorizontalCarousel productCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productCarousel == null) {
        break missingId;
      }

      return new ListItemShopByCountryCarouselBinding((ConstraintLayout) rootView, countryCarousel,
          layoutContentRoot, productCarousel);
    }
    // The id left by the failed lookup is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
