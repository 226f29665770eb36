/*
 * Lists the chained setters for an order tracking status model. Besides the usual Epoxy id,
 * layout, span size and listener methods, it takes the order, its status, a Boolean chat relay and
 * a tracking-info relay. Every method returns the builder, so all fields can be set in one
 * expression before the model is added. The listener parameters are typed to
 * OrderTrackingStatusModel_, so callbacks receive that concrete model.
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

@EpoxyBuildScope
public interface OrderTrackingStatusModelBuilder {
  /**
   * Accepts a Relay, which in RxRelay can only emit values and never signals error or completion.
   */
  OrderTrackingStatusModelBuilder chatRelay(Relay<Boolean> chatRelay);

  /**
   * The id overloads reduce their arguments to one model id, which should stay stable across
   * rebuilds so diffing can match the row.
   */
  OrderTrackingStatusModelBuilder id(long id);

  OrderTrackingStatusModelBuilder id(long id1, long id2);

  OrderTrackingStatusModelBuilder id(@Nullable CharSequence key);

  OrderTrackingStatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderTrackingStatusModelBuilder id(@Nullable CharSequence key, long id);

  OrderTrackingStatusModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the implementing model's default layout.
   */
  OrderTrackingStatusModelBuilder layout(@LayoutRes int layoutRes);

  OrderTrackingStatusModelBuilder onBind(
      OnModelBoundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> onModelBoundListener);

  OrderTrackingStatusModelBuilder onUnbind(
      OnModelUnboundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  OrderTrackingStatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  OrderTrackingStatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  OrderTrackingStatusModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Order and status have separate setters, so each can be supplied on its own.
   */
  OrderTrackingStatusModelBuilder topsOrder(TopsOrder topsOrder);

  OrderTrackingStatusModelBuilder topsOrderStatus(TopsOrderStatus topsOrderStatus);

  OrderTrackingStatusModelBuilder trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay);
}
