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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.v2.home.controller.relay.ShopByCountryFilterRelay;
import tech.valteno.tops.v2.home.model.CountryOriginOfProduct;

/**
 * Fluent builder for the country-origin carousel item. Every setter returns the builder, so calls
 * chain. EpoxyBuildScope marks the Kotlin builder-block scope, so a nested block does not reach
 * this builder's methods implicitly.
 */
@EpoxyBuildScope
public interface CountryOriginOfProductCarouselModelBuilder {
  /**
   * The id must stay stable across rebuilds and be unique within the controller, because Epoxy
   * diffing matches items by it.
   */
  CountryOriginOfProductCarouselModelBuilder id(long id);

  CountryOriginOfProductCarouselModelBuilder id(long id1, long id2);

  CountryOriginOfProductCarouselModelBuilder id(@Nullable CharSequence key);

  CountryOriginOfProductCarouselModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Several keys are combined into one id, so the same keys in the same order always give the same
   * id.
   */
  CountryOriginOfProductCarouselModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  CountryOriginOfProductCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout, list_item_country_origin_of_product, for this one model.
   */
  CountryOriginOfProductCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null keeps the default span size.
   */
  CountryOriginOfProductCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that is called when the model is bound to a view.
   *
   * @param onBind The bind listener to set on the built model.
   */
  CountryOriginOfProductCarouselModelBuilder onBind(
      OnModelBoundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onBind);

  /**
   * Register a listener that is called when the model is unbound from a view.
   *
   * @param onUnbind The unbind listener to set on the built model.
   */
  CountryOriginOfProductCarouselModelBuilder onUnbind(
      OnModelUnboundListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onUnbind);

  /**
   * Register a listener that is called when the visibility state of the model changes.
   *
   * @param onVisibilityStateChanged The visibility state change listener to set on the built
   * model.
   */
  CountryOriginOfProductCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Register a listener that is called when the visible part of the model changes. This
   * is for visibility detection, not View attach/detach.
   *
   * @param onVisibilityChanged The visibility change listener to set on the built model.
   */
  CountryOriginOfProductCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryOriginOfProductCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * @param carouselId The new value to be assigned to carouselId.
   */
  CountryOriginOfProductCarouselModelBuilder carouselId(String carouselId);

  /**
   * @param countryOriginOfProduct The new value to be assigned to countryOriginOfProduct.
   */
  CountryOriginOfProductCarouselModelBuilder countryOriginOfProduct(
      CountryOriginOfProduct countryOriginOfProduct);

  /**
   * @param filterRelay The new value to be assigned to filterRelay.
   */
  CountryOriginOfProductCarouselModelBuilder filterRelay(
      PublishRelay<ShopByCountryFilterRelay> filterRelay);

  /**
   * @param countryFlagUrlConfig The new value to be assigned to countryFlagUrlConfig.
   */
  CountryOriginOfProductCarouselModelBuilder countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig);

  /**
   * @param selectedItem The new value to be assigned to selectedItem.
   */
  CountryOriginOfProductCarouselModelBuilder selectedItem(boolean selectedItem);
}
