/*
 * Declares the chainable configuration calls for a checkout row whose model type is
 * CheckoutPickupStoreSlotEmptyModel_. The calls set a relay of CheckoutSectionRelay values, an id,
 * a layout, a span size and bind, unbind and visibility listeners. Each call returns the builder,
 * so settings chain in one expression. Unlike CheckoutPickupStoreModelBuilder, this builder takes
 * no store info.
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
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

@EpoxyBuildScope
public interface CheckoutPickupStoreSlotEmptyModelBuilder {
  /**
   * The relay is the only row-specific value this builder accepts.
   */
  CheckoutPickupStoreSlotEmptyModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * Six id overloads cover a long, any count of numbers, two longs, a key alone, a key with a
   * long, or a key with further keys.
   */
  CheckoutPickupStoreSlotEmptyModelBuilder id(long id);

  CheckoutPickupStoreSlotEmptyModelBuilder id(@Nullable Number... ids);

  CheckoutPickupStoreSlotEmptyModelBuilder id(long id, long id2);

  CheckoutPickupStoreSlotEmptyModelBuilder id(@Nullable CharSequence key);

  CheckoutPickupStoreSlotEmptyModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutPickupStoreSlotEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CheckoutPickupStoreSlotEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener is typed with CheckoutPickupStoreSlotEmptyModel_, so the callback receives that
   * model and its EpoxyViewBindingHolder.
   */
  CheckoutPickupStoreSlotEmptyModelBuilder onBind(
      OnModelBoundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreSlotEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
