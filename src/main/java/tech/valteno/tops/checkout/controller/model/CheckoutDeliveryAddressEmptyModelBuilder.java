/*
 * Declares the chained setters for the empty delivery address row: its section relay, the shipping
 * flag, an id, the layout, span size and the bind, unbind and visibility listeners. Each call
 * returns the builder so that calls chain. The listener types name the concrete model class, so
 * callbacks receive it with its getters.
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

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so a nested builder lambda cannot silently
 * call the outer builder's methods.
 */
@EpoxyBuildScope
public interface CheckoutDeliveryAddressEmptyModelBuilder {
  CheckoutDeliveryAddressEmptyModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * The id overloads accept several key forms, and each one yields the single long id that Epoxy
   * uses to match rows between updates.
   */
  CheckoutDeliveryAddressEmptyModelBuilder id(long id);

  CheckoutDeliveryAddressEmptyModelBuilder id(long id1, long id2);

  CheckoutDeliveryAddressEmptyModelBuilder id(@Nullable CharSequence arg);

  CheckoutDeliveryAddressEmptyModelBuilder id(@Nullable CharSequence arg, long id);

  CheckoutDeliveryAddressEmptyModelBuilder id(@Nullable CharSequence arg,
      @Nullable CharSequence... arg1);

  CheckoutDeliveryAddressEmptyModelBuilder id(@Nullable Number... arg);

  /**
   * The flag takes part in equality, so changing it makes Epoxy rebind the row.
   */
  CheckoutDeliveryAddressEmptyModelBuilder isShippingAvailable(boolean isShippingAvailable);

  CheckoutDeliveryAddressEmptyModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutDeliveryAddressEmptyModelBuilder onBind(
      OnModelBoundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback is allowed, as the annotation shows.
   */
  CheckoutDeliveryAddressEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
