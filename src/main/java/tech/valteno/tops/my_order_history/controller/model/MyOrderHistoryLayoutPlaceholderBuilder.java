/*
 * Declares the chained setters that a placeholder list model offers to an Epoxy controller: an id,
 * a layout resource, bind and visibility listeners, and a span-size callback. Each method returns
 * the builder, so calls can be chained. The concrete placeholder model implements the interface by
 * changing its own state and returning itself.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface MyOrderHistoryLayoutPlaceholderBuilder {

  /**
   * The id overloads give the model its identity from a key, a number, or a mix of keys and
   * numbers; the key forms and the Number varargs form accept null values.
   */
  MyOrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key);

  MyOrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MyOrderHistoryLayoutPlaceholderBuilder id(long id);

  MyOrderHistoryLayoutPlaceholderBuilder id(long id1, long id2);

  MyOrderHistoryLayoutPlaceholderBuilder id(@Nullable CharSequence key, long id);

  MyOrderHistoryLayoutPlaceholderBuilder id(@Nullable Number... ids);

  MyOrderHistoryLayoutPlaceholderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete placeholder model and the view-binding holder, so callbacks
   * get the exact model and holder involved without casting.
   */
  MyOrderHistoryLayoutPlaceholderBuilder onBind(
      OnModelBoundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelBoundListener);

  MyOrderHistoryLayoutPlaceholderBuilder onUnbind(
      OnModelUnboundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelUnboundListener);

  MyOrderHistoryLayoutPlaceholderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  MyOrderHistoryLayoutPlaceholderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * A null callback sets no override, so the model's own span size applies.
   */
  MyOrderHistoryLayoutPlaceholderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
