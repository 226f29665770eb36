/*
 * Declares the chained setters for a billing-address section row that carries a chosen address:
 * identity overloads, four lifecycle listeners, two boolean flags, the selected TopsAddress, three
 * relays, and layout and span-size overrides. Every method returns the builder, and the javadoc
 * names CheckoutBillingAddressSectionModel_ as the class it configures. Unlike the empty-section
 * builder, it has no isBillingAvailable setter and adds selectedBillingAddress instead.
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
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay;

/**
 * A builder interface for {@link CheckoutBillingAddressSectionModel_}.
 */
@EpoxyBuildScope
public interface CheckoutBillingAddressSectionModelBuilder {

  /**
   * The id overloads set the row identity used to match rows across rebuilds, so the same row
   * should get the same id each time.
   */
  CheckoutBillingAddressSectionModelBuilder id(long id);

  CheckoutBillingAddressSectionModelBuilder id(long id1, long id2);

  CheckoutBillingAddressSectionModelBuilder id(@Nullable CharSequence key);

  CheckoutBillingAddressSectionModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutBillingAddressSectionModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CheckoutBillingAddressSectionModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to the concrete model class, so a callback receives the configured row
   * itself along with its view-binding holder.
   */
  CheckoutBillingAddressSectionModelBuilder onBind(
      OnModelBoundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutBillingAddressSectionModelBuilder isBillingEnabled(boolean isBillingEnabled);

  /**
   * Takes the address to show; unlike the id and span-size parameters, it carries no nullability
   * annotation.
   */
  CheckoutBillingAddressSectionModelBuilder selectedBillingAddress(
      TopsAddress selectedBillingAddress);

  /**
   * Relays are handed over as given, so callers who want stable rows should reuse the same
   * instances across rebuilds.
   */
  CheckoutBillingAddressSectionModelBuilder checkoutBillingEnableRelay(
      Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay);

  CheckoutBillingAddressSectionModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  CheckoutBillingAddressSectionModelBuilder checkoutTaxInvoiceReadMoreRelay(
      Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay);

  CheckoutBillingAddressSectionModelBuilder topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected);

  /**
   * Replaces the default layout resource for this one row.
   */
  CheckoutBillingAddressSectionModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutBillingAddressSectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
