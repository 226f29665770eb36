/*
 * Lists the fluent setters a caller uses to configure one order-status row. They cover its id,
 * layout, span size, bind, unbind and visibility listeners, and its data: an order, an order
 * status, a Boolean relay and a relay of TrackingInfoRelay values. Each method returns the
 * builder, so calls chain in any order, and the matching OrderSingleStatusModel_ type is what the
 * listeners receive.
 */
package tech.valteno.tops.order_detail.controller.model;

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
import tech.valteno.tops.checkout.model.TopsOrder;
import tech.valteno.tops.order_detail.model.constant.TopsOrderStatus;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

/**
 * A builder interface to set the properties of a corresponding {@link OrderSingleStatusModel}.
 */
@EpoxyBuildScope
public interface OrderSingleStatusModelBuilder {
  /**
   * The id overloads take numbers, character keys or a mix of both, so a row can be keyed by
   * whichever values identify it.
   */
  OrderSingleStatusModelBuilder id(long id);

  OrderSingleStatusModelBuilder id(long id1, long id2);

  OrderSingleStatusModelBuilder id(@Nullable CharSequence key);

  OrderSingleStatusModelBuilder id(@Nullable CharSequence key1, long key2);

  OrderSingleStatusModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  OrderSingleStatusModelBuilder id(@Nullable Number... ids);

  /**
   * Takes a relay of Boolean values for the chatRelay property.
   */
  OrderSingleStatusModelBuilder chatRelay(Relay<Boolean> chatRelay);

  OrderSingleStatusModelBuilder layout(
      @LayoutRes int layoutRes);

  OrderSingleStatusModelBuilder onBind(
      OnModelBoundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> listener);

  OrderSingleStatusModelBuilder onUnbind(
      OnModelUnboundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> listener);

  OrderSingleStatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> listener);

  OrderSingleStatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> listener);

  OrderSingleStatusModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the order this row is built from.
   */
  OrderSingleStatusModelBuilder topsOrder(TopsOrder topsOrder);

  /**
   * Sets the status value as its own property, separate from the order.
   */
  OrderSingleStatusModelBuilder topsOrderStatus(TopsOrderStatus topsOrderStatus);

  /**
   * Takes a relay typed on TrackingInfoRelay values for the tracking property.
   */
  OrderSingleStatusModelBuilder trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay);
}
