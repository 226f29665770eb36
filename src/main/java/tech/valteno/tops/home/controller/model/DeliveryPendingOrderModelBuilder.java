/*
 * Declares the chainable setters a caller uses to configure a pending-order row model before
 * adding it to a controller, each returning the builder so calls can be strung together. The
 * generated model in this package implements it and returns itself from every one.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay;
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder;

@EpoxyBuildScope
public interface DeliveryPendingOrderModelBuilder {

  /**
   * The six id forms are alternative ways to key the row. A key that stays the same across
   * rebuilds lets Epoxy's diffing match the same row.
   */
  DeliveryPendingOrderModelBuilder id(long id);

  DeliveryPendingOrderModelBuilder id(long id1, long id2);

  DeliveryPendingOrderModelBuilder id(@Nullable CharSequence key);

  DeliveryPendingOrderModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  DeliveryPendingOrderModelBuilder id(@Nullable CharSequence key, long id);

  DeliveryPendingOrderModelBuilder id(@Nullable Number... ids);

  DeliveryPendingOrderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener setters take callbacks typed to the concrete generated model, so a callback receives
   * it with its getters available.
   */
  DeliveryPendingOrderModelBuilder onBind(
      OnModelBoundListener<DeliveryPendingOrderModel_, EpoxyViewBindingHolder> listener);

  DeliveryPendingOrderModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryPendingOrderModel_, EpoxyViewBindingHolder> listener);

  DeliveryPendingOrderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryPendingOrderModel_, EpoxyViewBindingHolder> listener);

  DeliveryPendingOrderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryPendingOrderModel_, EpoxyViewBindingHolder> listener);

  DeliveryPendingOrderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The two data setters; both values take part in the model's equality and hash checks.
   */
  DeliveryPendingOrderModelBuilder deliveryPendingOrder(DeliveryPendingOrder deliveryPendingOrder);

  DeliveryPendingOrderModelBuilder deliveryPendingOrderRelay(
      Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay);
}
