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
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration;
import tech.valteno.tops.order_detail.model.OrderDetailViewState;
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay;
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay;
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay;

/**
 * Chainable setup for OrderDetailModel_. After the common options (ids, listeners, layout, span
 * size) come five setters that supply the model's own data. Each setter returns this interface, so
 * calls can be chained in any order.
 */
@EpoxyBuildScope
public interface OrderDetailModelBuilder {
  /**
   * Set a stable unique id for this model
   *
   * @param id Model id
   */
  OrderDetailModelBuilder id(long id);

  /**
   * Set a stable unique id for this model
   */
  OrderDetailModelBuilder id(long id1, long id2);

  /**
   * Set a stable unique id for this model
   *
   * @param key Key used to generate an id for this model
   */
  OrderDetailModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable unique id for this model
   *
   * @param key1 Key used to generate an id for this model. Each subsequent argument adds to
   *             the generated id.
   */
  OrderDetailModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Set a stable unique id for this model. Similar to {@link #id(long)} but takes a string
   * as well as a long.
   */
  OrderDetailModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable unique id for this model
   *
   * @param ids Values used to generate an id for this model
   */
  OrderDetailModelBuilder id(@Nullable Number... ids);

  /**
   * Add a callback to listen for when this model is bound to a view.
   */
  OrderDetailModelBuilder onBind(
      OnModelBoundListener<OrderDetailModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for when this model is unbound from a view.
   */
  OrderDetailModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for changes to a model's visibility.
   */
  OrderDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for changes to a model's visibility state.
   */
  OrderDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a layout res to use for this model.
   */
  OrderDetailModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Allows you to override the span size of this model.
   */
  OrderDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the OrderDetailViewState the model holds.
   */
  OrderDetailModelBuilder orderDetailViewState(OrderDetailViewState orderDetailViewState);

  /**
   * Relay of ReorderItemsRelay values, handed to the model as is.
   */
  OrderDetailModelBuilder reorderItemsRelay(Relay<ReorderItemsRelay> reorderItemsRelay);

  /**
   * Relay of SelectOrderItemRelay values, handed to the model as is.
   */
  OrderDetailModelBuilder selectOrderItemRelay(Relay<SelectOrderItemRelay> selectOrderItemRelay);

  /**
   * Same Relay<SelectAllItemsRelay> type that OrderDetailItemHeaderModel_ takes, so one relay
   * instance can be given to both models.
   */
  OrderDetailModelBuilder selectAllItemRelay(Relay<SelectAllItemsRelay> selectAllItemRelay);

  /**
   * Item decoration instance handed to the model.
   */
  OrderDetailModelBuilder orderDetailSpacesItemDecoration(
      OrderDetailSpacesItemDecoration orderDetailSpacesItemDecoration);
}
