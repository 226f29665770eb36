/*
 * Declares the chainable setters for the active order-status row model, so Epoxy controller code
 * can configure that row without naming its concrete class. Every method returns the builder
 * itself, which lets calls be chained, and NewActiveOrderDetailsStatusModel_ implements it by
 * storing each value. Identity overloads, layout choice, span override and the lifecycle listener
 * hooks sit alongside the row's own data: status item, current state, delivery type, tracking
 * link, tracking relay and the show-more flag.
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
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType;
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem;
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

@EpoxyBuildScope
public interface NewActiveOrderDetailsStatusModelBuilder {
  NewActiveOrderDetailsStatusModelBuilder id(long id);

  NewActiveOrderDetailsStatusModelBuilder id(long id1, long id2);

  NewActiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key);

  NewActiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * This overload takes one required key plus any number of extra keys, so a row can be identified
   * by several string parts instead of a single value.
   */
  NewActiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  NewActiveOrderDetailsStatusModelBuilder id(@Nullable Number... ids);

  NewActiveOrderDetailsStatusModelBuilder isShowMore(boolean isShowMore);

  NewActiveOrderDetailsStatusModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameters name the concrete model class, so callbacks receive the model
   * with its getters rather than the bare builder interface.
   */
  NewActiveOrderDetailsStatusModelBuilder onBind(
      OnModelBoundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewActiveOrderDetailsStatusModelBuilder onUnbind(
      OnModelUnboundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewActiveOrderDetailsStatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewActiveOrderDetailsStatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  /**
   * Object-typed data setters such as this one carry no nullability annotation, unlike the id keys
   * and the span callback.
   */
  NewActiveOrderDetailsStatusModelBuilder orderCurrentStateType(OrderCurrentStateType orderCurrentStateType);

  NewActiveOrderDetailsStatusModelBuilder orderDeliveryType(OrderDeliveryType orderDeliveryType);

  NewActiveOrderDetailsStatusModelBuilder orderStatusItem(TopsOrderStatusItem orderStatusItem);

  NewActiveOrderDetailsStatusModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The relay is stored on the model and takes part in its equality check, so supplying a
   * different relay instance makes the row compare as changed.
   */
  NewActiveOrderDetailsStatusModelBuilder trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay);

  NewActiveOrderDetailsStatusModelBuilder trackingLink(String trackingLink);
}
