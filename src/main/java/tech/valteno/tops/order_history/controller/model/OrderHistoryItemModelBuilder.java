package tech.valteno.tops.order_history.controller.model;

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
import tech.valteno.tops.order_history.relay.OrderRelay;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

/**
 * A builder interface for creating {@link OrderHistoryItemModel}.
 */
@EpoxyBuildScope
public interface OrderHistoryItemModelBuilder {

  /**
   * Set the layout for this model
   *
   * @param layoutRes The layout to use for this model.
   */
  OrderHistoryItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Add a listener that will be called when this model is visible on screen
   */
  OrderHistoryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * Add a listener that will be called when this model becomes visible or invisible.
   */
  OrderHistoryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Null removes any span override, so the item falls back to the default span size.
   */
  OrderHistoryItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * {@link tech.valteno.tops.checkout.model.TopsOrder} Setter.
   */
  OrderHistoryItemModelBuilder orderItem(TopsOrder orderItem);

  /**
   * {@link OrderHistoryItemModel#orderRelay} Setter.
   */
  OrderHistoryItemModelBuilder orderRelay(
      Relay<OrderRelay> orderRelay);

  /**
   * {@link OrderHistoryItemModel#trackingInfoRelay} Setter.
   */
  OrderHistoryItemModelBuilder trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay);

  /**
   * Each id overload sets the stable id that the controller uses to match this item between builds
   * of the list.
   */
  OrderHistoryItemModelBuilder id(@Nullable CharSequence key);

  /**
   * Joins a string key and a numeric key into one id.
   */
  OrderHistoryItemModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Joins several string keys into one id, for when no single key is unique.
   */
  OrderHistoryItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderHistoryItemModelBuilder id(long id);

  /**
   * Joins two longs into one id.
   */
  OrderHistoryItemModelBuilder id(long id1, long id2);

  /**
   * Joins any number of numbers into one id.
   */
  OrderHistoryItemModelBuilder id(@Nullable Number... otherIds);

  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  OrderHistoryItemModelBuilder onBind(
      OnModelBoundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onBind);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  OrderHistoryItemModelBuilder onUnbind(
      OnModelUnboundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbind);
}
