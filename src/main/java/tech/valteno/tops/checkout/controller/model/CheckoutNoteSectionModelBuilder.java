/*
 * Declares the chainable calls for adding a checkout note section to an Epoxy controller. Along
 * with ids, layout, span size and listeners, it carries the section's data: a Boolean relay for
 * call-me enablement, a relay of note events, the note text and whether a delivery time slot has
 * been selected. Each call returns the builder so the calls can be chained.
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
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay;

@EpoxyBuildScope
public interface CheckoutNoteSectionModelBuilder {

  CheckoutNoteSectionModelBuilder id(long id);

  CheckoutNoteSectionModelBuilder id(long id1, long id2);

  CheckoutNoteSectionModelBuilder id(@Nullable CharSequence key);

  CheckoutNoteSectionModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutNoteSectionModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CheckoutNoteSectionModelBuilder id(@Nullable Number... ids);

  CheckoutNoteSectionModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutNoteSectionModelBuilder onBind(
      OnModelBoundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutNoteSectionModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutNoteSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutNoteSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutNoteSectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a relay rather than a single value, so the row can pass values from its Boolean control
   * back to whoever holds the relay.
   */
  CheckoutNoteSectionModelBuilder callMeEnabledRelay(Relay<Boolean> callMeEnabledRelay);

  CheckoutNoteSectionModelBuilder checkoutNoteRelay(
      Relay<CheckoutNoteRelay> checkoutNoteRelay);

  /**
   * The note text shown in the section.
   */
  CheckoutNoteSectionModelBuilder note(String note);

  /**
   * A plain flag for whether a delivery time slot is selected. As a primitive boolean it cannot be
   * null, so it is always either set or false.
   */
  CheckoutNoteSectionModelBuilder topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected);
}
