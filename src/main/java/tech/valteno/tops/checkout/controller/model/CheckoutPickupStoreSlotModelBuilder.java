/*
 * Declares the fluent setters a caller uses to configure a pickup-store slot row: ids, layout,
 * span size, lifecycle and visibility listeners, the selected shipping method type, the selected
 * delivery time slot and the checkout section relay. Every method returns the builder, so settings
 * chain in one expression. CheckoutPickupStoreSlotModel_ implements it by returning itself.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

/**
 * Builder interface for {@link CheckoutPickupStoreSlotModel_}.
 */
@EpoxyBuildScope
public interface CheckoutPickupStoreSlotModelBuilder {
  /**
   * The id overloads let a row be keyed by a number, a pair of numbers, text, or text mixed with
   * further parts. Each one sets the same row id.
   */
  CheckoutPickupStoreSlotModelBuilder id(long id);

  CheckoutPickupStoreSlotModelBuilder id(long id1, long id2);

  CheckoutPickupStoreSlotModelBuilder id(@Nullable CharSequence key);

  CheckoutPickupStoreSlotModelBuilder id(@Nullable CharSequence key1,
                                         @Nullable CharSequence... keys);

  CheckoutPickupStoreSlotModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutPickupStoreSlotModelBuilder id(@Nullable Number... ids);

  CheckoutPickupStoreSlotModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to CheckoutPickupStoreSlotModel_, so a callback receives that concrete
   * model together with the view-binding holder.
   */
  CheckoutPickupStoreSlotModelBuilder onBind(
      OnModelBoundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * Both selection values feed the model's equals and hashCode, so changing either one makes the
   * row differ in diffing.
   */
  CheckoutPickupStoreSlotModelBuilder selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem);

  CheckoutPickupStoreSlotModelBuilder selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType);

  CheckoutPickupStoreSlotModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The relay also takes part in equality, so passing a different relay instance can mark the row
   * as changed.
   */
  CheckoutPickupStoreSlotModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);
}
