/*
 * Declares the chained setters for configuring a new-credit-card list model, each returning the
 * builder so calls can be strung together. NewCreditCardModel_ implements it and narrows each
 * return type to itself.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;

/**
 * EpoxyBuildScope marks a Kotlin DSL scope, so inside a nested builder block the outer builder's
 * setters cannot be called implicitly.
 */
@EpoxyBuildScope
public interface NewCreditCardModelBuilder {
  /**
   * The id overloads accept numbers, character sequences or a mix of both, and the base model
   * turns them into the single identity used when diffing.
   */
  NewCreditCardModelBuilder id(long id);

  NewCreditCardModelBuilder id(@Nullable Number... arg);

  NewCreditCardModelBuilder id(long id1, long id2);

  NewCreditCardModelBuilder id(@Nullable CharSequence arg);

  NewCreditCardModelBuilder id(@Nullable CharSequence arg1, @Nullable CharSequence... arg2);

  NewCreditCardModelBuilder id(@Nullable CharSequence arg, long id);

  NewCreditCardModelBuilder layout(@LayoutRes int arg);

  /**
   * The listener types name NewCreditCardModel_, so callbacks receive the concrete model rather
   * than this interface.
   */
  NewCreditCardModelBuilder onBind(
      OnModelBoundListener<NewCreditCardModel_, EpoxyViewBindingHolder> arg);

  NewCreditCardModelBuilder onUnbind(
      OnModelUnboundListener<NewCreditCardModel_, EpoxyViewBindingHolder> arg);

  NewCreditCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> arg);

  NewCreditCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> arg);

  NewCreditCardModelBuilder paymentMethodType(TopsPaymentMethodType.CreditCard paymentMethodType);

  /**
   * The parameter is named relay here while the implementing setter names it creditCardRelay;
   * either way the value ends up in the model's creditCardRelay field.
   */
  NewCreditCardModelBuilder creditCardRelay(Relay<CreditCardRelay> relay);

  NewCreditCardModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
