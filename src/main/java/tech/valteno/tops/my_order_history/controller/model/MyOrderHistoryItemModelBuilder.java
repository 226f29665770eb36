/*
 * Declares the chainable setters for one order-history row: its OrderHistoryItem, two Relay
 * channels, listeners, identity, layout and span size. MyOrderHistoryItemModel_ implements each
 * method by storing the value and returning itself. The relays are passed in rather than created
 * here, so whatever the row emits reaches the Relay instances the caller supplies.
 */
package tech.valteno.tops.my_order_history.controller.model;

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
import tech.valteno.tops.my_order_history.model.OrderHistoryItem;
import tech.valteno.tops.my_order_history.relay.MyOrderRelay;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

/**
 * A builder interface for {@link MyOrderHistoryItemModel_}.
 */
@EpoxyBuildScope
public interface MyOrderHistoryItemModelBuilder {
  /**
   * Overloads that give the row a stable id, which Epoxy uses to match rows between builds; rows
   * within one build need distinct ids.
   */
  MyOrderHistoryItemModelBuilder id(@Nullable CharSequence key);

  MyOrderHistoryItemModelBuilder id(@Nullable CharSequence key, long id);

  MyOrderHistoryItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  MyOrderHistoryItemModelBuilder id(@Nullable Number... ids);

  MyOrderHistoryItemModelBuilder id(long id);

  MyOrderHistoryItemModelBuilder id(long id1, long id2);

  MyOrderHistoryItemModelBuilder layout(@LayoutRes int layoutRes);

  MyOrderHistoryItemModelBuilder onBind(
      OnModelBoundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onBindListener);

  MyOrderHistoryItemModelBuilder onUnbind(
      OnModelUnboundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbindListener);

  MyOrderHistoryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener);

  MyOrderHistoryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener);

  /**
   * The row's data. The implementing model compares it with OrderHistoryItem.equals, so whether an
   * unchanged row is rebound depends on that method.
   */
  MyOrderHistoryItemModelBuilder orderHistoryItem(OrderHistoryItem orderHistoryItem);

  /**
   * Relay carrying MyOrderRelay values. It counts in equals and hashCode, so a Relay that its
   * equals treats as different makes the row count as changed.
   */
  MyOrderHistoryItemModelBuilder myOrderRelay(Relay<MyOrderRelay> myOrderRelay);

  /**
   * Relay carrying TrackingInfoRelay values; it counts in equality the same way as myOrderRelay.
   */
  MyOrderHistoryItemModelBuilder trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay);

  /**
   * Span-size callback for grid layouts; null is allowed.
   */
  MyOrderHistoryItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
