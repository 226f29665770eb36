/*
 * Declares the chainable setter API for HeroBannerItemModel_: each method sets one property,
 * listener or list option and returns the builder so calls can be strung together. The
 * @EpoxyBuildScope marker limits Kotlin builder lambdas to this receiver, so they cannot silently
 * call an outer builder's methods.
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
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBanner;

@EpoxyBuildScope
public interface HeroBannerItemModelBuilder {
  HeroBannerItemModelBuilder epoxyVisibilityTracker(EpoxyVisibilityTracker epoxyVisibilityTracker);

  HeroBannerItemModelBuilder trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay);

  HeroBannerItemModelBuilder imageBaseUrl(String imageBaseUrl);

  HeroBannerItemModelBuilder index(int index);

  HeroBannerItemModelBuilder couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay);

  /**
   * Function0<Unit> is how a Kotlin no-argument lambda returning nothing appears to Java, so a
   * Kotlin caller can pass a plain block here.
   */
  HeroBannerItemModelBuilder onCouponScrolled(Function0<Unit> onCouponScrolled);

  HeroBannerItemModelBuilder componentId(String componentId);

  HeroBannerItemModelBuilder componentName(String componentName);

  HeroBannerItemModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  HeroBannerItemModelBuilder topsHeroBanner(TopsHeroBanner topsHeroBanner);

  HeroBannerItemModelBuilder topsHeroBannerRelay(Relay<HomeHeroBannerRelay> topsHeroBannerRelay);

  HeroBannerItemModelBuilder sectionName(String sectionName);

  /**
   * The listener types are parameterised on HeroBannerItemModel_, so callbacks receive the
   * concrete model rather than this builder interface.
   */
  HeroBannerItemModelBuilder onBind(
      OnModelBoundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HeroBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HeroBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HeroBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  HeroBannerItemModelBuilder layout(@LayoutRes int layoutRes);

  HeroBannerItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads give several ways to build the model's id from numbers, strings or both. The
   * CharSequence and Number forms accept null.
   */
  HeroBannerItemModelBuilder id(long id);

  HeroBannerItemModelBuilder id(long id1, long id2);

  HeroBannerItemModelBuilder id(@Nullable CharSequence key);

  HeroBannerItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  HeroBannerItemModelBuilder id(@Nullable CharSequence key, long id);

  HeroBannerItemModelBuilder id(@Nullable Number... ids);
}
