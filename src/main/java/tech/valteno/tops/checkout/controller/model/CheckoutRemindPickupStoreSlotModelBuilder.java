/*
 * Declares the chainable setters for a pickup-store slot reminder row: ids, a label resource,
 * layout, span size, and bind, unbind and visibility listeners. Each method returns the builder so
 * calls chain, and its listener types are tied to CheckoutRemindPickupStoreSlotModel_.
 */
package tech.valteno.tops.checkout.controller.model;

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
 * Builder interface for {@link CheckoutRemindPickupStoreSlotModel_}.
 */
@EpoxyBuildScope
public interface CheckoutRemindPickupStoreSlotModelBuilder {
  /**
   * The overloads let the row be keyed by a number, two numbers, text, text plus further parts, or
   * text plus a number.
   */
  CheckoutRemindPickupStoreSlotModelBuilder id(long id);

  CheckoutRemindPickupStoreSlotModelBuilder id(long id1, long id2);

  CheckoutRemindPickupStoreSlotModelBuilder id(@Nullable CharSequence key);

  CheckoutRemindPickupStoreSlotModelBuilder id(@Nullable CharSequence key1,
                                               @Nullable CharSequence... keys);

  CheckoutRemindPickupStoreSlotModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutRemindPickupStoreSlotModelBuilder id(@Nullable Number... ids);

  /**
   * Takes a boxed Integer rather than an int, so null is an accepted argument.
   */
  CheckoutRemindPickupStoreSlotModelBuilder labelRes(Integer labelRes);

  /**
   * Sets the layout resource for the row; the LayoutRes annotation lets lint flag values that are
   * not layout resources.
   */
  CheckoutRemindPickupStoreSlotModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind and unbind callbacks receive the concrete reminder model and the view-binding holder.
   */
  CheckoutRemindPickupStoreSlotModelBuilder onBind(
      OnModelBoundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutRemindPickupStoreSlotModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutRemindPickupStoreSlotModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutRemindPickupStoreSlotModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback is allowed, as the Nullable annotation marks.
   */
  CheckoutRemindPickupStoreSlotModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
