/*
 * Declares the chained setters a caller uses to configure an empty billing-address section row:
 * identity overloads, bind, unbind and visibility listeners, three boolean flags, three relays,
 * and layout and span-size overrides. Every method returns the builder type, so calls can be
 * strung together. CheckoutBillingAddressSectionEmptyModel_ implements it by storing each value on
 * itself.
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
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay;

/**
 * A builder interface for {@link CheckoutBillingAddressSectionEmptyModel_}.
 */
@EpoxyBuildScope
public interface CheckoutBillingAddressSectionEmptyModelBuilder {

  /**
   * The id overloads all set the row's identity, which the list uses to match rows across
   * rebuilds, so the same row should get the same id each time.
   */
  CheckoutBillingAddressSectionEmptyModelBuilder id(long id);

  CheckoutBillingAddressSectionEmptyModelBuilder id(long id1, long id2);

  CheckoutBillingAddressSectionEmptyModelBuilder id(@Nullable CharSequence key);

  CheckoutBillingAddressSectionEmptyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A key plus any number of extra keys, for rows identified by several strings.
   */
  CheckoutBillingAddressSectionEmptyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CheckoutBillingAddressSectionEmptyModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types are bound to the concrete model class and the view-binding holder, so callbacks
   * receive the configured model itself.
   */
  CheckoutBillingAddressSectionEmptyModelBuilder onBind(
      OnModelBoundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionEmptyModelBuilder isBillingEnabled(boolean isBillingEnabled);

  CheckoutBillingAddressSectionEmptyModelBuilder isBillingAvailable(boolean isBillingAvailable);

  /**
   * Each relay is kept on the model as given, and relays take part in model equality, so passing a
   * different relay instance on a rebuild makes the row count as changed.
   */
  CheckoutBillingAddressSectionEmptyModelBuilder checkoutBillingEnableRelay(
      Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay);

  CheckoutBillingAddressSectionEmptyModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  CheckoutBillingAddressSectionEmptyModelBuilder checkoutTaxInvoiceReadMoreRelay(
      Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay);

  CheckoutBillingAddressSectionEmptyModelBuilder topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected);

  /**
   * Replaces the row's default layout resource.
   */
  CheckoutBillingAddressSectionEmptyModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutBillingAddressSectionEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
