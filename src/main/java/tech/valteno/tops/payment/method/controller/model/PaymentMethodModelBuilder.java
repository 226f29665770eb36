/*
 * Declares the chained setters for configuring a payment method list model: its payment type,
 * caption, cash-on-delivery data, saved-card list, seasonal flag and four relays, along with the
 * usual id, layout, listener and span-size options. Each setter returns the builder so calls can
 * be chained. The listener types tie the builder to PaymentMethodModel_, whose callbacks receive
 * that concrete model.
 */
package tech.valteno.tops.payment.method.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsCCOD;
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.model.TopsSavedCard;
import tech.valteno.tops.payment.method.relay.CCODRelay;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;
import tech.valteno.tops.payment.method.relay.PaymentMethodRelay;

/**
 * As a Kotlin DSL scope marker, this stops nested builder blocks from implicitly reaching this
 * builder's setters.
 */
@EpoxyBuildScope
public interface PaymentMethodModelBuilder {
  PaymentMethodModelBuilder id(@Nullable Number... arg);

  PaymentMethodModelBuilder id(long id1, long id2);

  PaymentMethodModelBuilder id(@Nullable CharSequence arg);

  PaymentMethodModelBuilder id(@Nullable CharSequence arg1, @Nullable CharSequence... arg2);

  PaymentMethodModelBuilder id(@Nullable CharSequence arg, long id);

  PaymentMethodModelBuilder layout(@LayoutRes int arg);

  PaymentMethodModelBuilder onBind(
      OnModelBoundListener<PaymentMethodModel_, EpoxyViewBindingHolder> arg);

  PaymentMethodModelBuilder onUnbind(
      OnModelUnboundListener<PaymentMethodModel_, EpoxyViewBindingHolder> arg);

  PaymentMethodModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> arg);

  PaymentMethodModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> arg);

  /**
   * Takes the general TopsPaymentMethodType, unlike the credit card and cash-on-delivery builders,
   * which take one specific nested subtype.
   */
  PaymentMethodModelBuilder topsPaymentMethodType(TopsPaymentMethodType topsPaymentMethodType);

  PaymentMethodModelBuilder topsPaymentCaption(TopsPaymentMethodCaptionItem topsPaymentCaption);

  PaymentMethodModelBuilder topsCCOD(TopsCCOD topsCCOD);

  /**
   * The saved cards are passed as a single list in one call.
   */
  PaymentMethodModelBuilder creditCards(List<TopsSavedCard> creditCards);

  /**
   * creditCardRelay and removeCreditCardRelay share the CreditCardRelay type but are separate
   * setters, so the compiler cannot catch a relay passed to the wrong one.
   */
  PaymentMethodModelBuilder creditCardRelay(Relay<CreditCardRelay> relay);

  /**
   * A primitive boolean, so unlike the object-valued setters it cannot be set to null.
   */
  PaymentMethodModelBuilder isSeasonal(boolean isSeasonal);

  PaymentMethodModelBuilder removeCreditCardRelay(Relay<CreditCardRelay> relay);

  PaymentMethodModelBuilder paymentMethodRelay(Relay<PaymentMethodRelay> relay);

  PaymentMethodModelBuilder ccodRelay(Relay<CCODRelay> relay);

  /**
   * The single long id overload is declared after the data setters; the order of declaration does
   * not affect callers.
   */
  PaymentMethodModelBuilder id(long id);

  PaymentMethodModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
