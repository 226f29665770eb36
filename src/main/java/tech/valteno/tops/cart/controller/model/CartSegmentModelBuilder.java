/*
 * Builder interface for the cart segment model, listing the chained setters a caller can use.
 * These cover the TopsCartSegment to show, flags for cart page, selected delivery time slot and
 * showing more discounts, a Boolean relay, a position int and the six id overloads. It also has
 * layout, span override, and bind, unbind and visibility listeners typed on CartSegmentModel_.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCartSegment;

/**
 * EpoxyBuildScope marks this as an Epoxy DSL scope, so Kotlin builder blocks do not resolve calls
 * against an enclosing builder.
 */
@EpoxyBuildScope
public interface CartSegmentModelBuilder {
  CartSegmentModelBuilder layout(@LayoutRes int p0);

  CartSegmentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  CartSegmentModelBuilder cartSegment(TopsCartSegment p0);

  CartSegmentModelBuilder cartPage(boolean p0);

  CartSegmentModelBuilder isTopsDeliveryTimeSlotSelected(boolean p0);

  CartSegmentModelBuilder isShowMoreDiscount(boolean p0);

  /**
   * Each setter returns the builder, so a whole model can be configured in one chained expression.
   */
  CartSegmentModelBuilder showMoreRelay(Relay<Boolean> p0);

  CartSegmentModelBuilder pos(int p0);

  CartSegmentModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  CartSegmentModelBuilder id(@Nullable CharSequence p0);

  CartSegmentModelBuilder id(@Nullable CharSequence p0, long p1);

  CartSegmentModelBuilder id(long p0);

  CartSegmentModelBuilder id(@Nullable Number... p0);

  CartSegmentModelBuilder id(long p0, long p1);

  CartSegmentModelBuilder onBind(
      OnModelBoundListener<CartSegmentModel_, EpoxyViewBindingHolder> p0);

  CartSegmentModelBuilder onUnbind(
      OnModelUnboundListener<CartSegmentModel_, EpoxyViewBindingHolder> p0);

  CartSegmentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> p0);

  CartSegmentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> p0);
}
