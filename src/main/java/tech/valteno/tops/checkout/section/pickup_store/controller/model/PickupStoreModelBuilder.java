/*
 * Declares the chained setters that configure one pickup-store row before it goes into an Epoxy
 * controller. Each method returns the builder, so calls can be linked in one expression. The four
 * data setters (store info, default flag, distance flag, relay) decide whether two rows count as
 * equal. Each listener setter counts only by whether it is set, as PickupStoreModel_ implements
 * it.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay;

/**
 * A builder interface to generate {@link PickupStoreModel}.
 */
@EpoxyBuildScope
public interface PickupStoreModelBuilder {

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(long id);

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(long id, long id2);

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set a stable id.
   */
  PickupStoreModelBuilder id(@Nullable Number... key);

  /**
   * Resource layout to use for in this model.
   */
  PickupStoreModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The store whose details the row shows. Two rows with store infos that are equal by equals
   * count as the same data, and a null value matches only another null.
   */
  PickupStoreModelBuilder storePickupInfo(TopsStorePickupInfo storePickupInfo);

  /**
   * Marks the row as the default store. Flipping it makes the model unequal to the previous build,
   * so the row is rebound.
   */
  PickupStoreModelBuilder isDefault(boolean isDefault);

  /**
   * Flag for whether the row shows a distance. Like isDefault, it takes part in equality and the
   * hash code.
   */
  PickupStoreModelBuilder shouldShowDistance(boolean shouldShowDistance);

  /**
   * The relay the row can push PickupStoreRelay values into. It is compared with equals, so
   * passing a different relay instance on a later build makes the model differ.
   */
  PickupStoreModelBuilder pickupStoreRelay(Relay<PickupStoreRelay> pickupStoreRelay);

  /**
   * Only whether a bind listener is present affects equality. Replacing one non-null listener with
   * another therefore does not count as a change.
   */
  PickupStoreModelBuilder onBind(
      OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> listener);

  /**
   * Called after the base unbind when the row's view is released; like the bind listener, it
   * counts only by presence.
   */
  PickupStoreModelBuilder onUnbind(
      OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> listener);

  /**
   * Receives visibility state changes before the base model handles them.
   */
  PickupStoreModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> listener);

  /**
   * Receives visible sizes and percentages before the base model handles them.
   */
  PickupStoreModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets the span-size callback through the base model; it does not call onMutation directly here.
   */
  PickupStoreModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
