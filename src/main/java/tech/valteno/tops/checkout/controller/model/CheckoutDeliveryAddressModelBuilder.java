/*
 * Declares the chained calls for a filled delivery address row: the address to show, the section
 * relay, an id, the layout, span size and optional bind, unbind and visibility listeners. Every
 * method returns the builder so that calls can be chained.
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

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

/**
 * Being a Kotlin DSL scope keeps nested builder lambdas from reaching this builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface CheckoutDeliveryAddressModelBuilder {
  CheckoutDeliveryAddressModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * All six id forms lead to one long id; two rows given the same id can be confused by Epoxy's
   * diffing.
   */
  CheckoutDeliveryAddressModelBuilder id(long id);

  CheckoutDeliveryAddressModelBuilder id(long id1, long id2);

  CheckoutDeliveryAddressModelBuilder id(@Nullable CharSequence arg);

  CheckoutDeliveryAddressModelBuilder id(@Nullable CharSequence arg, long id);

  CheckoutDeliveryAddressModelBuilder id(@Nullable CharSequence arg,
      @Nullable CharSequence... arg1);

  CheckoutDeliveryAddressModelBuilder id(@Nullable Number... arg);

  CheckoutDeliveryAddressModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete model class, so callbacks get its getters rather than the
   * plain base model.
   */
  CheckoutDeliveryAddressModelBuilder onBind(
      OnModelBoundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener);

  CheckoutDeliveryAddressModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the address the row displays.
   */
  CheckoutDeliveryAddressModelBuilder topsAddress(TopsAddress topsAddress);
}
