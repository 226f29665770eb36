/*
 * Declares the chained setter API for the item-list header model, OrderDetailItemHeaderModel_,
 * which adds two data setters to the usual id, layout, callback and span-size ones. The header is
 * given an RxRelay3 Relay typed to SelectAllItemsRelay, a sink that accepts values and re-emits
 * them to subscribers, together with a select-all flag. Every method returns the builder, so calls
 * chain before the model is added to a controller.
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
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay;

/**
 * Generated Epoxy model builder class for {@link tech.valteno.tops.order_detail.controller.model.OrderDetailItemHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderDetailItemHeaderModelBuilder {

  /**
   * The relay comes from outside, so the caller owns it and decides who subscribes to what is
   * pushed into it.
   */
  OrderDetailItemHeaderModelBuilder selectAllItemRelay(Relay<SelectAllItemsRelay> selectAllItemRelay);

  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  OrderDetailItemHeaderModelBuilder isSelectedAll(Boolean isSelectedAll);

  OrderDetailItemHeaderModelBuilder id(long id);

  OrderDetailItemHeaderModelBuilder id(long id, long idSecondary);

  OrderDetailItemHeaderModelBuilder id(@Nullable CharSequence key);

  OrderDetailItemHeaderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  OrderDetailItemHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderDetailItemHeaderModelBuilder id(@Nullable Number... otherIds);

  OrderDetailItemHeaderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener's type parameter is the concrete model class, so callbacks receive the model with
   * its getters and setters.
   */
  OrderDetailItemHeaderModelBuilder onBind(
      OnModelBoundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder>
          orderDetailItemHeaderModelListener);

  OrderDetailItemHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder>
          orderDetailItemHeaderModelListener);

  OrderDetailItemHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder>
          orderDetailItemHeaderModelListener);

  OrderDetailItemHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder>
          orderDetailItemHeaderModelListener);

  /**
   * Null is allowed and leaves span sizing to the base model.
   */
  OrderDetailItemHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
