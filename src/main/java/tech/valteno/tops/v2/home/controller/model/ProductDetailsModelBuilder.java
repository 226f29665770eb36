/*
 * Declares the chainable configuration calls for a ProductDetailsModel_ row: ids, layout, span
 * size, lifecycle and visibility listeners, and the product's display inputs and event relays.
 * Each method returns the builder itself so calls can be strung together, and EpoxyBuildScope
 * marks the interface as a builder scope for Epoxy's builder functions.
 */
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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.model.ProductDetails;

@EpoxyBuildScope
public interface ProductDetailsModelBuilder {

  /**
   * The id overloads let a row be keyed by a number, a pair of numbers, a string, a string plus a
   * number, several strings or several numbers; each form sets one id for the model.
   */
  ProductDetailsModelBuilder id(long id);

  ProductDetailsModelBuilder id(long id1, long id2);

  ProductDetailsModelBuilder id(@Nullable CharSequence key);

  ProductDetailsModelBuilder id(@Nullable CharSequence key1, long key2);

  ProductDetailsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... other);

  ProductDetailsModelBuilder id(@Nullable Number... ids);

  ProductDetailsModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are parameterised on ProductDetailsModel_, so callbacks receive the
   * concrete model together with its view-binding holder.
   */
  ProductDetailsModelBuilder onBind(
      OnModelBoundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onModelBoundListener);

  ProductDetailsModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  ProductDetailsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  ProductDetailsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * A null callback is accepted, as the annotation marks.
   */
  ProductDetailsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProductDetailsModelBuilder sectionName(String sectionName);

  ProductDetailsModelBuilder productDetails(ProductDetails productDetails);

  ProductDetailsModelBuilder isGuestUser(boolean isGuestUser);

  ProductDetailsModelBuilder position(int position);

  ProductDetailsModelBuilder promotionLabel(String promotionLabel);

  ProductDetailsModelBuilder productLabelOverlay(String productLabelOverlay);

  ProductDetailsModelBuilder qty(int qty);

  /**
   * These three relays carry product, add-to-cart and wish-list events out of the row to their
   * subscribers.
   */
  ProductDetailsModelBuilder productRelay(PublishRelay<HomeProductRelay> productRelay);

  ProductDetailsModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

  ProductDetailsModelBuilder addToWishListRelay(PublishRelay<AddToWishListRelay> addToWishListRelay);

  ProductDetailsModelBuilder timestamp(LocalTime timestamp);

  ProductDetailsModelBuilder imageBaseUrl(String imageBaseUrl);

  ProductDetailsModelBuilder countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig);

  ProductDetailsModelBuilder homeHeaderType(HomeHeaderType data);
}
