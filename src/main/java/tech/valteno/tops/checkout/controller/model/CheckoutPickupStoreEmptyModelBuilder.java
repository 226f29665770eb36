/*
 * Declares the chainable setters used to build the pickup-store empty row. These are id overloads,
 * a layout override, the four lifecycle and visibility listeners, the section relay and a
 * span-size override. Each method returns the builder itself so calls can be chained.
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
 * A Builder interface to ease constructing a model of type {@link CheckoutPickupStoreEmptyModel_}.
 * <p>
 * If an epoxy model has A @ModelView or custom epoxy model subclass, then the generated model for
 * it will use this interface.
 */
@EpoxyBuildScope
public interface CheckoutPickupStoreEmptyModelBuilder {
  /**
   * Each overload forms the model id from a different input, such as a long, two longs, a list of
   * numbers or string keys.
   */
  CheckoutPickupStoreEmptyModelBuilder id(long id);

  CheckoutPickupStoreEmptyModelBuilder id(@Nullable Number... ids);

  CheckoutPickupStoreEmptyModelBuilder id(long id1, long id2);

  CheckoutPickupStoreEmptyModelBuilder id(@Nullable CharSequence key);

  CheckoutPickupStoreEmptyModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  CheckoutPickupStoreEmptyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overrides the default layout; if it is never called, the model keeps its own default.
   */
  CheckoutPickupStoreEmptyModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutPickupStoreEmptyModelBuilder onBind(
      OnModelBoundListener<CheckoutPickupStoreEmptyModel_, EpoxyViewBindingHolder> onBind);

  CheckoutPickupStoreEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreEmptyModel_, EpoxyViewBindingHolder> onUnbind);

  CheckoutPickupStoreEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreEmptyModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  CheckoutPickupStoreEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreEmptyModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * The section relay is the only non-lifecycle value this builder exposes for the empty
   * pickup-store row.
   */
  CheckoutPickupStoreEmptyModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  CheckoutPickupStoreEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
