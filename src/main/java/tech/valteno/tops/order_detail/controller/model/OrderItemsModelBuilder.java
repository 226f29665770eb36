/*
 * Lists the fluent setters a caller uses to configure one order-item row. They cover its id,
 * layout, span size, bind, unbind and visibility listeners, and its three data values: an order
 * item, a selection flag and a relay of SelectOrderItemRelay values. Each method returns the
 * builder, so calls chain in any order. OrderItemsModel_ implements it and returns itself from
 * each call.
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
import tech.valteno.tops.checkout.model.TopsOrderItem;
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay;

/**
 * A builder interface to set the properties of a corresponding {@link OrderItemsModel}.
 */
@EpoxyBuildScope
public interface OrderItemsModelBuilder {
  /**
   * The id overloads take numbers, character keys or a mix of both, so a row can be keyed by
   * whichever values identify it.
   */
  OrderItemsModelBuilder id(long id);

  OrderItemsModelBuilder id(long id1, long id2);

  OrderItemsModelBuilder id(@Nullable CharSequence key);

  OrderItemsModelBuilder id(@Nullable CharSequence key1, long key2);

  OrderItemsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  OrderItemsModelBuilder id(@Nullable Number... ids);

  OrderItemsModelBuilder layout(
      @LayoutRes int layoutRes);

  OrderItemsModelBuilder onBind(
      OnModelBoundListener<OrderItemsModel_, EpoxyViewBindingHolder> listener);

  OrderItemsModelBuilder onUnbind(
      OnModelUnboundListener<OrderItemsModel_, EpoxyViewBindingHolder> listener);

  OrderItemsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> listener);

  OrderItemsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> listener);

  /**
   * The flag is one of the values OrderItemsModel_ compares in equals, and reset sets it back to
   * false.
   */
  OrderItemsModelBuilder selectItem(boolean selectItem);

  /**
   * OrderItemsModel_ stores the relay as given and includes it in equals, hashCode and toString.
   */
  OrderItemsModelBuilder selectOrderItemRelay(
      Relay<SelectOrderItemRelay> selectOrderItemRelay);

  OrderItemsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The order item decides row equality through its own equals and hashCode.
   */
  OrderItemsModelBuilder topsOrderItem(TopsOrderItem topsOrderItem);
}
