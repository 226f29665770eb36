/*
 * Declares the chained setters used to configure a flash-sale calendar model: its flash-sale data,
 * image base URL, date provider and three relays, plus lifecycle listeners, layout, id and span
 * size. Each method returns the builder so calls chain, and the listener types are tied to
 * FlashSaleCalenderModel_ and EpoxyViewBindingHolder. The @EpoxyBuildScope marker stops nested
 * builder blocks from reaching an outer builder's setters.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.FlashSale;
import tech.valteno.tops.v2.home.model.FlashSaleSlides;

/**
 * Builder interface with the setters of {@link FlashSaleCalenderModel_}.
 */
@EpoxyBuildScope
public interface FlashSaleCalenderModelBuilder {

  FlashSaleCalenderModelBuilder flashSale(FlashSale flashSale);

  FlashSaleCalenderModelBuilder imageBaseUrl(String imageBaseUrl);

  FlashSaleCalenderModelBuilder dateProvider(DateProvider dateProvider);

  /**
   * The three relay setters take the general Relay type, so any relay implementation can be
   * passed.
   */
  FlashSaleCalenderModelBuilder flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay);

  FlashSaleCalenderModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  /**
   * Takes the same HomeCouponRelay event type as couponRelay, but it is set as a separate relay.
   */
  FlashSaleCalenderModelBuilder termAndConditionRelay(Relay<HomeCouponRelay> termAndConditionRelay);

  /**
   * The listener setters hand callbacks the concrete model type rather than this builder.
   */
  FlashSaleCalenderModelBuilder onBind(
      OnModelBoundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener);

  FlashSaleCalenderModelBuilder onUnbind(
      OnModelUnboundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener);

  FlashSaleCalenderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener);

  FlashSaleCalenderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener);

  FlashSaleCalenderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads mirror the base model's id options, from a single long up to combined
   * character-sequence keys.
   */
  FlashSaleCalenderModelBuilder id(@Nullable CharSequence key, long id);

  FlashSaleCalenderModelBuilder id(@Nullable CharSequence key);

  FlashSaleCalenderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  FlashSaleCalenderModelBuilder id(long id1);

  FlashSaleCalenderModelBuilder id(@Nullable Number... ids);

  FlashSaleCalenderModelBuilder id(long id1, long id2);

  FlashSaleCalenderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
