/*
 * Declares the chainable setters a controller uses to configure an empty delivery-slot row: the
 * section relay, the popup-error flag, the id overloads, the layout, the span size and the four
 * lifecycle listeners. Each method returns the builder, so calls chain;
 * CheckoutDeliveryEmptySlotModel_ implements it and returns itself from each.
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
public interface CheckoutDeliveryEmptySlotModelBuilder {
  CheckoutDeliveryEmptySlotModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  CheckoutDeliveryEmptySlotModelBuilder isPopupErrorVisible(boolean isPopupErrorVisible);

  /**
   * Each id overload sets the identity Epoxy diffs by. The CharSequence-plus-varargs form lets
   * several keys make up one id.
   */
  CheckoutDeliveryEmptySlotModelBuilder id(long id);

  CheckoutDeliveryEmptySlotModelBuilder id(@Nullable Number... ids);

  CheckoutDeliveryEmptySlotModelBuilder id(long id1, long id2);

  CheckoutDeliveryEmptySlotModelBuilder id(@Nullable CharSequence key);

  CheckoutDeliveryEmptySlotModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  CheckoutDeliveryEmptySlotModelBuilder id(@Nullable CharSequence key, long id1);

  CheckoutDeliveryEmptySlotModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutDeliveryEmptySlotModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name CheckoutDeliveryEmptySlotModel_, so callbacks receive the concrete
   * model together with its view-binding holder.
   */
  CheckoutDeliveryEmptySlotModelBuilder onBind(
      OnModelBoundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelBoundListener);

  CheckoutDeliveryEmptySlotModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  CheckoutDeliveryEmptySlotModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  CheckoutDeliveryEmptySlotModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
