/*
 * Defines the chainable setter contract for the order-details status row, which
 * NewOrderDetailsStatusModel_ implements. Every method returns the builder, so the id, layout,
 * order statuses, the three relays, the show-more flag and the listeners can be set in one
 * expression. @EpoxyBuildScope marks the type for Epoxy's builder scoping.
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
import tech.valteno.tops.order_detail.model.OrderStatuses;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

/**
 * A builder interface to set up {@link EpoxyModel}s.
 */
@EpoxyBuildScope
public interface NewOrderDetailsStatusModelBuilder {
  /**
   * The id overloads build the model id from a long, two longs, text keys, text plus a long, or
   * numbers.
   */
  NewOrderDetailsStatusModelBuilder id(long id);

  NewOrderDetailsStatusModelBuilder id(long id1, long id2);

  NewOrderDetailsStatusModelBuilder id(@Nullable CharSequence key);

  NewOrderDetailsStatusModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  NewOrderDetailsStatusModelBuilder id(@Nullable CharSequence key, long id);

  NewOrderDetailsStatusModelBuilder id(@Nullable Number... ids);

  NewOrderDetailsStatusModelBuilder layout(@LayoutRes int layoutRes);

  NewOrderDetailsStatusModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * The implementation compares order statuses and relays with equals, so passing a value that is
   * not equal changes the model for diffing.
   */
  NewOrderDetailsStatusModelBuilder orderStatuses(OrderStatuses orderStatuses);

  NewOrderDetailsStatusModelBuilder trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay);

  NewOrderDetailsStatusModelBuilder chatRelay(Relay<Boolean> chatRelay);

  NewOrderDetailsStatusModelBuilder showMoreRelay(Relay<Boolean> showMoreRelay);

  /**
   * Defaults to false after reset in the implementation.
   */
  NewOrderDetailsStatusModelBuilder isShowMore(boolean isShowMore);

  /**
   * Listener setters take the concrete model type, so callbacks receive the full model with its
   * getters.
   */
  NewOrderDetailsStatusModelBuilder onBind(
      OnModelBoundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewOrderDetailsStatusModelBuilder onUnbind(
      OnModelUnboundListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewOrderDetailsStatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewOrderDetailsStatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);
}
