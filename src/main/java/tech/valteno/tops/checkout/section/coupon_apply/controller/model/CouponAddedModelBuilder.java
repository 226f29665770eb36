/*
 * Lists the setup calls for a coupon-added list row: the coupon to show, the relay kept for
 * removal, the row's identity, its layout, its bind and visibility listeners and its span size.
 * Every call returns the builder, so a caller can set up a whole row in one chained expression.
 * CouponAddedModel_ is the class that carries these calls out.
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
 * EpoxyBuildScope marks a Kotlin DSL scope, so inside a nested builder block only the innermost
 * builder's calls resolve without a receiver.
 */
@EpoxyBuildScope
public interface CouponAddedModelBuilder {
  /**
   * Takes the coupon that the implementing model stores and later compares with equals.
   */
  CouponAddedModelBuilder topsCoupon(TopsCoupon topsCoupon);

  CouponAddedModelBuilder removeCouponRelay(
      Relay<RemoveCouponRelay> removeCouponRelay);

  /**
   * Each id overload reduces its keys to one model id, and a row keeps its identity across
   * rebuilds only while it is given the same keys.
   */
  CouponAddedModelBuilder id(@Nullable CharSequence key);

  CouponAddedModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  CouponAddedModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CouponAddedModelBuilder id(long id);

  CouponAddedModelBuilder id(long id1, long id2);

  CouponAddedModelBuilder id(@Nullable Number... ids);

  CouponAddedModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed to CouponAddedModel_, so it gets the concrete model with its coupon and
   * relay getters, and it needs no cast.
   */
  CouponAddedModelBuilder onBind(
      OnModelBoundListener<CouponAddedModel_, EpoxyViewBindingHolder> boundListener);

  CouponAddedModelBuilder onUnbind(
      OnModelUnboundListener<CouponAddedModel_, EpoxyViewBindingHolder> unboundListener);

  CouponAddedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> visibilityStateChangedListener);

  CouponAddedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> visibilityChangedListener);

  CouponAddedModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
