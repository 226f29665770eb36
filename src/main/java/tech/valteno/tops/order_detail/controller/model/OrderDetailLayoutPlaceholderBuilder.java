package tech.valteno.tops.order_detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Chainable setup for OrderDetailLayoutPlaceholder_. It offers only the options every model has:
 * ids, bind, unbind and visibility listeners, layout and span size. There are no data setters, so
 * two placeholders differ only in id, layout, span callback, and which listeners are present. Ids
 * given through any overload should stay the same across rebuilds and be unique among the models
 * added to one controller. Each method returns this interface so calls can be chained.
 */
@EpoxyBuildScope
public interface OrderDetailLayoutPlaceholderBuilder {
  /**
   * Set a stable unique id for this model
   *
   * @param id Model id
   */
  OrderDetailLayoutPlaceholderBuilder id(long id);

  /**
   * Set a stable unique id for this model
   */
  OrderDetailLayoutPlaceholderBuilder id(long id1, long id2);

  /**
   * Set a stable unique id for this model
   *
   * @param key Key used to generate an id for this model
   */
  OrderDetailLayoutPlaceholderBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable unique id for this model
   *
   * @param key1 Key used to generate an id for this model. Each subsequent argument adds to
   *             the generated id.
   */
  OrderDetailLayoutPlaceholderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Set a stable unique id for this model. Similar to {@link #id(long)} but takes a string
   * as well as a long.
   */
  OrderDetailLayoutPlaceholderBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable unique id for this model
   *
   * @param ids Values used to generate an id for this model
   */
  OrderDetailLayoutPlaceholderBuilder id(@Nullable Number... ids);

  /**
   * Add a callback to listen for when this model is bound to a view.
   */
  OrderDetailLayoutPlaceholderBuilder onBind(
      OnModelBoundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for when this model is unbound from a view.
   */
  OrderDetailLayoutPlaceholderBuilder onUnbind(
      OnModelUnboundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for changes to a model's visibility.
   */
  OrderDetailLayoutPlaceholderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  /**
   * Add a callback to listen for changes to a model's visibility state.
   */
  OrderDetailLayoutPlaceholderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  /**
   * Set a layout res to use for this model.
   */
  OrderDetailLayoutPlaceholderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Allows you to override the span size of this model.
   */
  OrderDetailLayoutPlaceholderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
