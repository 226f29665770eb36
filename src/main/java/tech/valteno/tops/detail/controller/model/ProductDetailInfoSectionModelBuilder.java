/*
 * Declares the fluent setters used to configure the product-detail info section model, each
 * returning the builder so that calls can be chained. It covers wish-list, share, URL-launch and
 * description relays, flags, product data, config providers, user type and lifecycle, along with
 * the standard Epoxy layout, listener, span and id options. @EpoxyBuildScope is a Kotlin DSL
 * marker, so inside nested builder lambdas only the innermost builder's methods can be called
 * without an explicit receiver.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.constant.UserType;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.relay.LaunchUrlRelay;
import tech.valteno.tops.detail.model.TopsProductDetail;
import tech.valteno.tops.detail.relay.ProductDetailShareRelay;
import tech.valteno.tops.detail.relay.ProductDetailWishListRelay;
import tech.valteno.tops.productlist.relay.ProductDetailDescriptionRelay;

@EpoxyBuildScope
public interface ProductDetailInfoSectionModelBuilder {
  ProductDetailInfoSectionModelBuilder isItemInWishList(boolean isItemInWishList);

  ProductDetailInfoSectionModelBuilder mWishListRelay(
      Relay<ProductDetailWishListRelay> mWishListRelay);

  /**
   * The method is named isExpanded, though its parameter is called isContentViewExpanded.
   */
  ProductDetailInfoSectionModelBuilder isExpanded(boolean isContentViewExpanded);

  ProductDetailInfoSectionModelBuilder mShareRelay(
      Relay<ProductDetailShareRelay> mShareRelay);

  ProductDetailInfoSectionModelBuilder mLaunchUrlRelay(
      Relay<LaunchUrlRelay> mLaunchUrlRelay);

  ProductDetailInfoSectionModelBuilder isCROFreshnessGuaranteeFlagEnable(
      boolean isCROFreshnessGuaranteeFlagEnable);

  ProductDetailInfoSectionModelBuilder topsProductDetail(
      TopsProductDetail topsProductDetail);

  ProductDetailInfoSectionModelBuilder remoteConfigProvider(
      RemoteConfigProvider remoteConfigProvider);

  ProductDetailInfoSectionModelBuilder storeConfigProvider(
      StoreConfigProvider storeConfigProvider);

  ProductDetailInfoSectionModelBuilder productDetailDescriptionRelay(
      Relay<ProductDetailDescriptionRelay> productDetailDescriptionRelay);

  ProductDetailInfoSectionModelBuilder userType(UserType userType);

  /**
   * The method is spelled lifeCycle, while its parameter is spelled lifecycle.
   */
  ProductDetailInfoSectionModelBuilder lifeCycle(Lifecycle lifecycle);

  /**
   * Overrides the model's default layout resource.
   */
  ProductDetailInfoSectionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * These listeners are typed to ProductDetailInfoSectionModel_, so callbacks receive that model
   * and its view-binding holder.
   */
  ProductDetailInfoSectionModelBuilder onBind(
      OnModelBoundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> onModelBoundListener);

  ProductDetailInfoSectionModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  ProductDetailInfoSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  ProductDetailInfoSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailInfoSectionModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * A null callback is allowed here, as the annotation marks.
   */
  ProductDetailInfoSectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads accept numbers, strings or a mix of both, and each one sets the single stable
   * id that Epoxy uses to match models when it diffs.
   */
  ProductDetailInfoSectionModelBuilder id(long id);

  ProductDetailInfoSectionModelBuilder id(@Nullable Number... ids);

  ProductDetailInfoSectionModelBuilder id(long id1, long id2);

  ProductDetailInfoSectionModelBuilder id(@Nullable CharSequence key);

  ProductDetailInfoSectionModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ProductDetailInfoSectionModelBuilder id(@Nullable CharSequence key, long id);
}
