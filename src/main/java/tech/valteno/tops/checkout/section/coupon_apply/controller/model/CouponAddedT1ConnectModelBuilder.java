/*
 * Lists the setup calls for a coupon-added row that takes a Boolean relay, t1ConnectRelay, along
 * with the coupon and the removal relay. Every call returns the builder so the calls can be
 * chained, and CouponAddedT1ConnectModel_ implements them.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model;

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
import tech.valteno.tops.cart.model.TopsCoupon;
import tech.valteno.tops.checkout.section.coupon_apply.relay.RemoveCouponRelay;

/**
 * A Kotlin DSL scope marker: inside a nested builder block, only this builder's calls resolve
 * without a receiver.
 */
@EpoxyBuildScope
public interface CouponAddedT1ConnectModelBuilder {
  CouponAddedT1ConnectModelBuilder topsCoupon(TopsCoupon topsCoupon);

  /**
   * Accepts a relay of Boolean values, which the implementing model stores and compares as part of
   * equality. Nothing in this interface emits to it.
   */
  CouponAddedT1ConnectModelBuilder t1ConnectRelay(Relay<Boolean> t1ConnectRelay);

  CouponAddedT1ConnectModelBuilder removeCouponRelay(
      Relay<RemoveCouponRelay> removeCouponRelay);

  /**
   * The overloads accept strings, numbers or a string plus a number, and each reduces its input to
   * one model id.
   */
  CouponAddedT1ConnectModelBuilder id(@Nullable CharSequence key);

  CouponAddedT1ConnectModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  CouponAddedT1ConnectModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CouponAddedT1ConnectModelBuilder id(long id);

  CouponAddedT1ConnectModelBuilder id(long id1, long id2);

  CouponAddedT1ConnectModelBuilder id(@Nullable Number... ids);

  CouponAddedT1ConnectModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name CouponAddedT1ConnectModel_, so callbacks can reach its t1ConnectRelay
   * getter directly.
   */
  CouponAddedT1ConnectModelBuilder onBind(
      OnModelBoundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> boundListener);

  CouponAddedT1ConnectModelBuilder onUnbind(
      OnModelUnboundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> unboundListener);

  CouponAddedT1ConnectModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> visibilityStateChangedListener);

  CouponAddedT1ConnectModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> visibilityChangedListener);

  /**
   * Passes a span size callback on to the model, or null to leave span sizing unchanged.
   */
  CouponAddedT1ConnectModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
