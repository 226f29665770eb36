/*
 * Declares the chainable setters for the inactive order-status row model, and
 * NewInactiveOrderDetailsStatusModel_ implements it by storing each value. It carries less data
 * than the active row's builder: a status item, a current-state type and an isLastStep flag, with
 * no delivery type, tracking link, tracking relay or show-more flag. Every method returns the
 * builder so calls chain, and the id overloads, layout, span override and listener hooks take the
 * same form as the active row's.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem;
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType;

@EpoxyBuildScope
public interface NewInactiveOrderDetailsStatusModelBuilder {
  /**
   * The id overloads only set the row's identity, whether from longs, strings, a string plus a
   * long, or any mix of numbers.
   */
  NewInactiveOrderDetailsStatusModelBuilder id(long id);

  NewInactiveOrderDetailsStatusModelBuilder id(long id1, long id2);

  NewInactiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key);

  NewInactiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key, long id);

  NewInactiveOrderDetailsStatusModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  NewInactiveOrderDetailsStatusModelBuilder id(@Nullable Number... ids);

  /**
   * This is a primitive boolean, so unlike the object-typed setters it can never be null.
   */
  NewInactiveOrderDetailsStatusModelBuilder isLastStep(boolean isLastStep);

  NewInactiveOrderDetailsStatusModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener hooks are typed on NewInactiveOrderDetailsStatusModel_, so callbacks get the
   * concrete model rather than this interface.
   */
  NewInactiveOrderDetailsStatusModelBuilder onBind(
      OnModelBoundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewInactiveOrderDetailsStatusModelBuilder onUnbind(
      OnModelUnboundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewInactiveOrderDetailsStatusModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  NewInactiveOrderDetailsStatusModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> listener);

  /**
   * The current-state type is the same OrderCurrentStateType used by the active row builder.
   */
  NewInactiveOrderDetailsStatusModelBuilder orderCurrentStateType(OrderCurrentStateType orderCurrentStateType);

  NewInactiveOrderDetailsStatusModelBuilder orderStatusItem(TopsOrderStatusItem orderStatusItem);

  /**
   * The span callback is marked nullable, unlike the data setters, which carry no nullability
   * annotation.
   */
  NewInactiveOrderDetailsStatusModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
