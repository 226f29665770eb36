package tech.valteno.tops.order_history.controller.model;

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
 * A builder interface for creating {@link OrderHistoryLayoutPlaceholder}.
 */
@EpoxyBuildScope
public interface OrderHistoryLayoutPlaceholderBuilder {

  /**
   * Set the layout for this model
   *
   * @param layoutRes The layout to use for this model.
   */
  OrderHistoryLayoutPlaceholderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Add a listener that will be called when this model is visible on screen
   */
  OrderHistoryLayoutPlaceholderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * Add a listener that will be called when this model becomes visible or invisible.
   */
  OrderHistoryLayoutPlaceholderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Null removes any override, and the placeholder then takes the default span size.
   */
  OrderHistoryLayoutPlaceholderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each id overload sets the stable id used to match the placeholder between builds. Without a
   * distinct id, several placeholders cannot be told apart.
   */
  OrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key);

  /**
   * Joins a string key with a numeric key.
   */
  OrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Joins several string keys into one id.
   */
  OrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  OrderHistoryLayoutPlaceholderBuilder id(long id);

  /**
   * Joins two longs into one id.
   */
  OrderHistoryLayoutPlaceholderBuilder id(long id1, long id2);

  /**
   * Joins a varargs list of numbers into one id.
   */
  OrderHistoryLayoutPlaceholderBuilder id(@Nullable Number... otherIds);

  /**
   * Add a listener that will be called when this model is bound to a view.
   */
  OrderHistoryLayoutPlaceholderBuilder onBind(
      OnModelBoundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onBind);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   */
  OrderHistoryLayoutPlaceholderBuilder onUnbind(
      OnModelUnboundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onUnbind);
}
