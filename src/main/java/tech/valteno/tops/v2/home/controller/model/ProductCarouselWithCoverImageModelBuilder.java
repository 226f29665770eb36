/*
 * Declares the chained setters used to configure a carousel model with a cover image before it is
 * added to an Epoxy controller, and each setter returns the builder so calls can be strung
 * together. The setters cover identity and layout, the carousel content and section name, a
 * timestamp, the relays that carry product, view-all, cart, wish-list and tracking events, a
 * visibility tracker, cart state, image and flag settings, the guest flag and four listeners.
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
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ProductsCarousel;

/**
 * EpoxyBuildScope acts as a Kotlin DSL marker, so inside nested builder blocks only the innermost
 * builder's setters can be called without a qualifier.
 */
@EpoxyBuildScope
public interface ProductCarouselWithCoverImageModelBuilder {
  /**
   * Every id overload sets the one id that Epoxy uses to match rows across builds, so it should be
   * stable for the same row and distinct from the ids of other models in the same build.
   */
  ProductCarouselWithCoverImageModelBuilder id(long id);

  ProductCarouselWithCoverImageModelBuilder id(long id1, long id2);

  ProductCarouselWithCoverImageModelBuilder id(@Nullable CharSequence key);

  ProductCarouselWithCoverImageModelBuilder id(@Nullable CharSequence key, long id);

  ProductCarouselWithCoverImageModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ProductCarouselWithCoverImageModelBuilder id(@Nullable Number... ids);

  ProductCarouselWithCoverImageModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback leaves span sizing to the parent model's default.
   */
  ProductCarouselWithCoverImageModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ProductCarouselWithCoverImageModelBuilder sectionName(String sectionName);

  ProductCarouselWithCoverImageModelBuilder productsCarousel(ProductsCarousel productsCarousel);

  ProductCarouselWithCoverImageModelBuilder timestamp(LocalTime timestamp);

  /**
   * The relays are created by the caller and only handed to the model, which pushes events into
   * them; subscribers stay with whoever owns the relay.
   */
  ProductCarouselWithCoverImageModelBuilder trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay);

  ProductCarouselWithCoverImageModelBuilder productRelay(
      PublishRelay<HomeProductRelay> productRelay);

  ProductCarouselWithCoverImageModelBuilder viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay);

  ProductCarouselWithCoverImageModelBuilder addToCartRelay(
      PublishRelay<AddToCartRelay> addToCartRelay);

  ProductCarouselWithCoverImageModelBuilder addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay);

  /**
   * The tracker is passed in from outside so the carousel can use the caller's tracker instead of
   * creating its own.
   */
  ProductCarouselWithCoverImageModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker);

  ProductCarouselWithCoverImageModelBuilder data(ProductsCarousel data);

  ProductCarouselWithCoverImageModelBuilder topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo);

  ProductCarouselWithCoverImageModelBuilder imageBaseUrl(String imageBaseUrl);

  ProductCarouselWithCoverImageModelBuilder countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig);

  ProductCarouselWithCoverImageModelBuilder isGuestUser(boolean isGuestUser);

  /**
   * Listener types name the concrete model class, so callbacks receive the model with all its
   * getters instead of this builder interface.
   */
  ProductCarouselWithCoverImageModelBuilder onBind(
      OnModelBoundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener);

  ProductCarouselWithCoverImageModelBuilder onUnbind(
      OnModelUnboundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener);

  ProductCarouselWithCoverImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener);

  ProductCarouselWithCoverImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener);
}
