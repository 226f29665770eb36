package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ProductsCarousel;

/**
 * A builder interface to be implemented by the {@link BestSellersCarouselModel} subclass.
 * Use this builder to have auto-complete support while constructing the model.
 */
@EpoxyBuildScope
public interface BestSellersCarouselModelBuilder {

  /**
   * The same id rules apply: keep it stable per carousel and distinct among sibling models in one
   * controller.
   */
  BestSellersCarouselModelBuilder id(long id);

  BestSellersCarouselModelBuilder id(long id1, long id2);

  BestSellersCarouselModelBuilder id(@Nullable CharSequence key);

  BestSellersCarouselModelBuilder id(@Nullable CharSequence key, long id);

  BestSellersCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BestSellersCarouselModelBuilder id(@Nullable Number... ids);

  BestSellersCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a OnModelBoundListener that will be called when the controller binds this model.
   */
  BestSellersCarouselModelBuilder onBind(OnModelBoundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelUnboundListener that will be called when the controller unbinds this model.
   */
  BestSellersCarouselModelBuilder onUnbind(OnModelUnboundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener that will be called when the state of this model changes.
   */
  BestSellersCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelVisibilityChangedListener that will be called as the model is scrolled on and off the screen.
   */
  BestSellersCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Each emission carries a map from String keys to lists of HomeProductRelay, so several products
   * can be reported at once.
   */
  BestSellersCarouselModelBuilder trackingProductRelay(PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay);

  BestSellersCarouselModelBuilder productRelay(PublishRelay<HomeProductRelay> productRelay);

  BestSellersCarouselModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

  BestSellersCarouselModelBuilder addToWishListRelay(PublishRelay<AddToWishListRelay> addToWishListRelay);

  /**
   * This takes the same ViewAllRelay type as the banner builder, so both carousels can publish
   * into one relay.
   */
  BestSellersCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  BestSellersCarouselModelBuilder topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo);

  /**
   * Each setter returns the builder for chaining. Values must be set before the model is added to
   * a controller.
   */
  BestSellersCarouselModelBuilder isGuestUser(boolean isGuestUser);

  BestSellersCarouselModelBuilder countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig);

  /**
   * LocalTime holds only a time of day, with no date or zone, so the same clock time on different
   * days compares equal.
   */
  BestSellersCarouselModelBuilder timestamp(LocalTime timestamp);

  BestSellersCarouselModelBuilder productsCarousel(ProductsCarousel productsCarousel);

  BestSellersCarouselModelBuilder sectionName(String sectionName);

  BestSellersCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * Null clears any override, and the model's own span size applies.
   */
  BestSellersCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
