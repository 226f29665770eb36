/*
 * Declares the chainable configuration surface for a promotion-code carousel row. Each call
 * returns the builder, and PromotionCodeCarouselModel_ is the type the lifecycle listeners receive
 * alongside EpoxyViewBindingHolder. Beyond the carousel data itself, the row is given display
 * settings, guest and cart state, a date source and a time value, and a visibility tracker. It
 * also takes several PublishRelay channels typed for add-to-cart, wishlist, product, promo-code,
 * view-all and tracking events.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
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
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel;

@EpoxyBuildScope
public interface PromotionCodeCarouselModelBuilder {

  /**
   * All id overloads resolve to the single long id Epoxy uses to match this row across rebuilds,
   * so they must be given stable inputs.
   */
  PromotionCodeCarouselModelBuilder id(long id);

  PromotionCodeCarouselModelBuilder id(long id1, long id2);

  PromotionCodeCarouselModelBuilder id(@Nullable CharSequence key);

  PromotionCodeCarouselModelBuilder id(@Nullable CharSequence key, long id);

  PromotionCodeCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  PromotionCodeCarouselModelBuilder id(@Nullable Number... ids);

  PromotionCodeCarouselModelBuilder layout(@LayoutRes int layoutRes);

  PromotionCodeCarouselModelBuilder onBind(
      OnModelBoundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> callback);

  PromotionCodeCarouselModelBuilder onUnbind(
      OnModelUnboundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> callback);

  PromotionCodeCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> callback);

  PromotionCodeCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> callback);

  PromotionCodeCarouselModelBuilder promotionCodeCarousel(
      PromotionCodeCarousel promotionCodeCarousel);

  PromotionCodeCarouselModelBuilder countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig);

  PromotionCodeCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  PromotionCodeCarouselModelBuilder isGuestUser(boolean isGuestUser);

  PromotionCodeCarouselModelBuilder dateProvider(DateProvider dateProvider);

  /**
   * The timestamp is a threetenbp LocalTime, a time of day with no date or zone attached.
   */
  PromotionCodeCarouselModelBuilder timestamp(LocalTime timestamp);

  PromotionCodeCarouselModelBuilder topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo);

  /**
   * These are RxRelay PublishRelay instances: they never terminate and deliver each accepted value
   * only to subscribers present at that moment. Subscribers must therefore attach before values
   * are pushed, or those values are lost to them.
   */
  PromotionCodeCarouselModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

  PromotionCodeCarouselModelBuilder addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay);

  PromotionCodeCarouselModelBuilder productRelay(PublishRelay<HomeProductRelay> productRelay);

  PromotionCodeCarouselModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker);

  PromotionCodeCarouselModelBuilder promoCodeRelay(
      PublishRelay<HomePromoCodeRelay> promoCodeRelay);

  PromotionCodeCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  /**
   * Each emission on this relay carries a whole map from String keys to lists of HomeProductRelay,
   * unlike the other relays, which carry single event objects.
   */
  PromotionCodeCarouselModelBuilder trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay);

  /**
   * A null callback is allowed.
   */
  PromotionCodeCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
