/*
 * Declares the chainable configuration calls for a checkout pickup-store row whose model is
 * CheckoutPickupStoreModel_. The calls set its relay, its TopsStorePickupInfo, its identity, its
 * layout, its span size and its lifecycle listeners. Every call returns the builder, so settings
 * can be chained in one expression.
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
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

@EpoxyBuildScope
public interface CheckoutPickupStoreModelBuilder {
  CheckoutPickupStoreModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * CheckoutPickupStoreModel_ includes the pickup info in its equality, so giving a different
   * value makes the row count as changed.
   */
  CheckoutPickupStoreModelBuilder storePickupInfo(TopsStorePickupInfo storePickupInfo);

  /**
   * The id overloads accept a long, any count of numbers, two longs, a key alone, a key with a
   * long, or a key with further keys. The controller matches rows across updates by this id.
   */
  CheckoutPickupStoreModelBuilder id(long id);

  CheckoutPickupStoreModelBuilder id(@Nullable Number... ids);

  CheckoutPickupStoreModelBuilder id(long id, long id2);

  CheckoutPickupStoreModelBuilder id(@Nullable CharSequence key);

  CheckoutPickupStoreModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutPickupStoreModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CheckoutPickupStoreModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutPickupStoreModelBuilder onBind(
      OnModelBoundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener);

  CheckoutPickupStoreModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
