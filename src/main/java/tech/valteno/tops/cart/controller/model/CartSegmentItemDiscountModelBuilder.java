/*
 * Builder interface for the cart discount row model. It lists the fluent setters a caller can
 * chain: the discount to show, the current and last index values, an id in any of six overloads, a
 * layout and a span override. It also lists bind, unbind and visibility listeners typed on
 * CartSegmentItemDiscountModel_, so callbacks receive that concrete model.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.mmonetworking.model.Discount;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * EpoxyBuildScope is Epoxy's DSL marker, so inside Kotlin build blocks calls do not resolve
 * against an enclosing builder's receiver.
 */
@EpoxyBuildScope
public interface CartSegmentItemDiscountModelBuilder {
  CartSegmentItemDiscountModelBuilder layout(@LayoutRes int p0);

  CartSegmentItemDiscountModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  CartSegmentItemDiscountModelBuilder itemDiscount(Discount p0);

  /**
   * Every setter returns the builder so calls chain; CartSegmentItemDiscountModel_ implements each
   * one by storing the value and returning itself.
   */
  CartSegmentItemDiscountModelBuilder itemCurrentIndex(int p0);

  CartSegmentItemDiscountModelBuilder itemLastIndex(int p0);

  CartSegmentItemDiscountModelBuilder id(@Nullable CharSequence p0,
      @Nullable CharSequence... p1);

  CartSegmentItemDiscountModelBuilder id(@Nullable CharSequence p0);

  CartSegmentItemDiscountModelBuilder id(@Nullable CharSequence p0, long p1);

  CartSegmentItemDiscountModelBuilder id(long p0);

  CartSegmentItemDiscountModelBuilder id(@Nullable Number... p0);

  CartSegmentItemDiscountModelBuilder id(long p0, long p1);

  CartSegmentItemDiscountModelBuilder onBind(
      OnModelBoundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> p0);

  CartSegmentItemDiscountModelBuilder onUnbind(
      OnModelUnboundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> p0);

  CartSegmentItemDiscountModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> p0);

  CartSegmentItemDiscountModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> p0);
}
