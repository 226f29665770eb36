/*
 * Declares the chainable configuration calls for the coming-this-month carousel model. Every
 * method returns the builder itself, so a model can be set up in one chain of calls. The listener
 * methods are typed to ComingThisMonthCarouselModel_, which is the model each listener receives
 * back.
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
 * EpoxyBuildScope marks this builder for Epoxy's Kotlin build DSL, which keeps nested builder
 * blocks from calling an outer builder's methods without naming it.
 */
@EpoxyBuildScope
public interface ComingThisMonthCarouselModelBuilder {
  /**
   * Takes the relay typed to FlashSale, separate from flashSaleRelay, which carries
   * FlashSaleSlides.
   */
  ComingThisMonthCarouselModelBuilder comingThisMonthTimerEndsRelay(
      Relay<FlashSale> comingThisMonthTimerEndsRelay);

  ComingThisMonthCarouselModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  ComingThisMonthCarouselModelBuilder dateProvider(DateProvider dateProvider);

  ComingThisMonthCarouselModelBuilder flashSale(FlashSale flashSale);

  ComingThisMonthCarouselModelBuilder flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay);

  /**
   * The id overloads accept numbers, strings or a mix, and all of them set the model's id.
   */
  ComingThisMonthCarouselModelBuilder id(long id);

  ComingThisMonthCarouselModelBuilder id(long id1, long id2);

  ComingThisMonthCarouselModelBuilder id(@Nullable CharSequence key);

  ComingThisMonthCarouselModelBuilder id(@Nullable CharSequence key, long id);

  ComingThisMonthCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  ComingThisMonthCarouselModelBuilder id(@Nullable Number... ids);

  ComingThisMonthCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  ComingThisMonthCarouselModelBuilder layout(@LayoutRes int layoutRes);

  ComingThisMonthCarouselModelBuilder onBind(
      OnModelBoundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener);

  ComingThisMonthCarouselModelBuilder onUnbind(
      OnModelUnboundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener);

  ComingThisMonthCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener);

  ComingThisMonthCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener);

  ComingThisMonthCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Uses the same HomeCouponRelay type as couponRelay, so only the setter called tells the two
   * relays apart.
   */
  ComingThisMonthCarouselModelBuilder termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay);
}
