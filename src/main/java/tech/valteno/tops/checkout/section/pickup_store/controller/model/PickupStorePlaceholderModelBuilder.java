/*
 * Declares the chainable setter surface for the pickup store placeholder list model, with each
 * method returning the builder for chaining. PickupStorePlaceholderModel_ implements every method,
 * either forwarding the value to the Epoxy base model or keeping a listener.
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
public interface PickupStorePlaceholderModelBuilder {

  /**
   * These id overloads build the model's stable id from numbers, char sequences or a mix of both.
   * Each is forwarded to the EpoxyModel method with the same parameters.
   */
  PickupStorePlaceholderModelBuilder id(@Nullable Number... ids);

  PickupStorePlaceholderModelBuilder id(long id);

  PickupStorePlaceholderModelBuilder id(long id1, long id2);

  PickupStorePlaceholderModelBuilder id(@Nullable CharSequence key);

  PickupStorePlaceholderModelBuilder id(@Nullable CharSequence key, long id);

  PickupStorePlaceholderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Overrides the placeholder layout that getDefaultLayout returns.
   */
  PickupStorePlaceholderModelBuilder layout(@LayoutRes int res);

  /**
   * Listener parameters name the concrete model type so callbacks need no cast. A null argument
   * clears the stored listener.
   */
  PickupStorePlaceholderModelBuilder onBind(
      OnModelBoundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener);

  PickupStorePlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener);

  PickupStorePlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener);

  PickupStorePlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Accepts null to drop a span callback set earlier.
   */
  PickupStorePlaceholderModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback callback);
}
