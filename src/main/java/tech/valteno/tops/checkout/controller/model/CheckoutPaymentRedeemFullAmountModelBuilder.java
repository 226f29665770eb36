/*
 * Chaining interface for the redeem-full-amount payment row. Each method sets one property or
 * callback and returns the builder, so several calls can be strung into one expression.
 * CheckoutPaymentRedeemFullAmountModel_ implements it: the interface states only the method
 * shapes, while that class stores the values and runs the mutation checks.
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
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

@EpoxyBuildScope
public interface CheckoutPaymentRedeemFullAmountModelBuilder {

  CheckoutPaymentRedeemFullAmountModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * The flag and the payment type take part in the model's equality, so changing either one makes
   * Epoxy rebind the row.
   */
  CheckoutPaymentRedeemFullAmountModelBuilder topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected);

  CheckoutPaymentRedeemFullAmountModelBuilder selectedPaymentMethodType(
      TopsPaymentMethodType selectedPaymentMethodType);

  /**
   * The id overloads build the stable id from one number, two numbers, one or more strings, a
   * string with a number, or several numbers. Epoxy uses that id to match rows between builds.
   */
  CheckoutPaymentRedeemFullAmountModelBuilder id(long id);

  CheckoutPaymentRedeemFullAmountModelBuilder id(long id1, long id2);

  CheckoutPaymentRedeemFullAmountModelBuilder id(@Nullable CharSequence key);

  CheckoutPaymentRedeemFullAmountModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CheckoutPaymentRedeemFullAmountModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutPaymentRedeemFullAmountModelBuilder id(@Nullable Number... ids);

  CheckoutPaymentRedeemFullAmountModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete model class, so callbacks receive that class with its getters
   * rather than this interface.
   */
  CheckoutPaymentRedeemFullAmountModelBuilder onBind(
      OnModelBoundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> boundListener);

  CheckoutPaymentRedeemFullAmountModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> unboundListener);

  CheckoutPaymentRedeemFullAmountModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityChangedListener);

  CheckoutPaymentRedeemFullAmountModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityStateChangedListener);

  CheckoutPaymentRedeemFullAmountModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
