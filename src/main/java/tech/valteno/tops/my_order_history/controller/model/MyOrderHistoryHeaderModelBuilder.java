/*
 * Declares the chainable setters for the order-history header item. Each method returns the
 * builder, so calls can be strung together, and MyOrderHistoryHeaderModel_ implements each one by
 * returning itself. The listener callbacks are typed on MyOrderHistoryHeaderModel_ and
 * EpoxyViewBindingHolder, so they receive the concrete model and its binding holder.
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

/**
 * A builder interface for {@link MyOrderHistoryHeaderModel_}.
 */
@EpoxyBuildScope
public interface MyOrderHistoryHeaderModelBuilder {
  /**
   * The id overloads give the model the stable identity Epoxy uses to match items between builds;
   * they take a string, strings mixed with a long, several numbers, or one or two longs.
   */
  MyOrderHistoryHeaderModelBuilder id(@Nullable CharSequence key);

  MyOrderHistoryHeaderModelBuilder id(@Nullable CharSequence key, long id);

  MyOrderHistoryHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  MyOrderHistoryHeaderModelBuilder id(@Nullable Number... ids);

  MyOrderHistoryHeaderModelBuilder id(long id);

  MyOrderHistoryHeaderModelBuilder id(long id1, long id2);

  MyOrderHistoryHeaderModelBuilder layout(@LayoutRes int layoutRes);

  MyOrderHistoryHeaderModelBuilder onBind(
      OnModelBoundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onBindListener);

  MyOrderHistoryHeaderModelBuilder onUnbind(
      OnModelUnboundListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onUnbindListener);

  MyOrderHistoryHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener);

  MyOrderHistoryHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener);

  /**
   * headerText is an int, not a string; the implementing model compares it in equals and hashCode,
   * so changing it marks the header as changed.
   */
  MyOrderHistoryHeaderModelBuilder headerText(int headerText);

  /**
   * Lets a grid layout take the span count from a callback; the annotation allows null.
   */
  MyOrderHistoryHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
