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
 * Fluent builder for the seasonal products item. Every setter returns the builder so calls chain
 * inside a Kotlin builder block.
 */
@EpoxyBuildScope
public interface SeasonalProductsModelBuilder {
  /**
   * The id must stay stable across rebuilds and be unique within the controller, because Epoxy
   * diffing matches items by it.
   */
  SeasonalProductsModelBuilder id(long id);

  SeasonalProductsModelBuilder id(long id1, long id2);

  SeasonalProductsModelBuilder id(@Nullable CharSequence key);

  SeasonalProductsModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several keys are combined into one id, so the same keys in the same order always give the same
   * id.
   */
  SeasonalProductsModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SeasonalProductsModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the model's default layout for this one instance.
   */
  SeasonalProductsModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a threetenbp LocalTime, not a java.time one.
   */
  SeasonalProductsModelBuilder timestamp(LocalTime timestamp);

  /**
   * Passing null keeps the default span size.
   */
  SeasonalProductsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that is called when the model is bound to a view.
   *
   * @param onBind The bind listener to set on the built model.
   */
  SeasonalProductsModelBuilder onBind(
      OnModelBoundListener<SeasonalProductsModel_, EpoxyViewBindingHolder> onBind);

  /**
   * Register a listener that is called when the model is unbound from a view.
   *
   * @param onUnbind The unbind listener to set on the built model.
   */
  SeasonalProductsModelBuilder onUnbind(
      OnModelUnboundListener<SeasonalProductsModel_, EpoxyViewBindingHolder> onUnbind);

  /**
   * Register a listener that is called when the visibility state of the model changes.
   *
   * @param onVisibilityStateChanged The visibility state change listener to set on the built
   * model.
   */
  SeasonalProductsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeasonalProductsModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Register a listener that is called when the visible part of the model changes. This
   * is for visibility detection, not View attach/detach.
   *
   * @param onVisibilityChanged The visibility change listener to set on the built model.
   */
  SeasonalProductsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeasonalProductsModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * @param data The new value to be assigned to data.
   */
  SeasonalProductsModelBuilder data(ProductsCarousel data);

  /**
   * @param isGuestUser The new value to be assigned to isGuestUser.
   */
  SeasonalProductsModelBuilder isGuestUser(boolean isGuestUser);

  /**
   * @param epoxyVisibilityTracker The new value to be assigned to epoxyVisibilityTracker.
   */
  SeasonalProductsModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker);

  /**
   * @param addToCartRelay The new value to be assigned to addToCartRelay.
   */
  SeasonalProductsModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

  /**
   * @param addToWishListRelay The new value to be assigned to addToWishListRelay.
   */
  SeasonalProductsModelBuilder addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay);

  /**
   * @param productRelay The new value to be assigned to productRelay.
   */
  SeasonalProductsModelBuilder productRelay(PublishRelay<HomeProductRelay> productRelay);

  /**
   * @param viewAllRelay The new value to be assigned to viewAllRelay.
   */
  SeasonalProductsModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  /**
   * @param imageBaseUrl The new value to be assigned to imageBaseUrl.
   */
  SeasonalProductsModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * @param trackingProductRelay The new value to be assigned to trackingProductRelay.
   */
  SeasonalProductsModelBuilder trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay);

  /**
   * @param sectionName The new value to be assigned to sectionName.
   */
  SeasonalProductsModelBuilder sectionName(String sectionName);

  /**
   * @param countryFlagUrlConfig The new value to be assigned to countryFlagUrlConfig.
   */
  SeasonalProductsModelBuilder countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig);

  /**
   * @param productsCarousel The new value to be assigned to productsCarousel.
   */
  SeasonalProductsModelBuilder productsCarousel(ProductsCarousel productsCarousel);

  /**
   * @param topsCartCurrentInfo The new value to be assigned to topsCartCurrentInfo.
   */
  SeasonalProductsModelBuilder topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo);
}
