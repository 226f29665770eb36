/*
 * Declares the chainable setter surface for the pickup store not-found list model. Every method
 * returns the builder itself so calls can be strung together. PickupStoreNotFoundModel_ implements
 * each method by passing the value to the Epoxy base model or by storing a listener.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface PickupStoreNotFoundModelBuilder {

  /**
   * The id overloads give several ways to form the model's stable id. The implementing model
   * passes each one unchanged to the matching EpoxyModel id method.
   */
  PickupStoreNotFoundModelBuilder id(@Nullable Number... ids);

  PickupStoreNotFoundModelBuilder id(long id);

  PickupStoreNotFoundModelBuilder id(long id1, long id2);

  PickupStoreNotFoundModelBuilder id(@Nullable CharSequence key);

  PickupStoreNotFoundModelBuilder id(@Nullable CharSequence key, long id);

  PickupStoreNotFoundModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Replaces the resource that getDefaultLayout would otherwise supply.
   */
  PickupStoreNotFoundModelBuilder layout(@LayoutRes int res);

  /**
   * Listener setters are typed to the concrete model, so callbacks receive it without a cast.
   * Passing null removes a listener set earlier.
   */
  PickupStoreNotFoundModelBuilder onBind(
      OnModelBoundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener);

  PickupStoreNotFoundModelBuilder onUnbind(
      OnModelUnboundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener);

  PickupStoreNotFoundModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener);

  PickupStoreNotFoundModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener);

  /**
   * Nullable, so a callback set earlier can be cleared.
   */
  PickupStoreNotFoundModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback callback);
}
