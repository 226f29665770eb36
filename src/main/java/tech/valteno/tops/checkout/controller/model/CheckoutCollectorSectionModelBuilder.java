/*
 * Build-scope interface for the collector section model, listing only the calls a Kotlin
 * controller may chain while building it. Each method returns the builder so calls can be chained.
 * The data setters take the collector details and the relay for collector-info events. The
 * listener setters are typed to CheckoutCollectorSectionModel_, so a callback receives the
 * concrete generated model. Identity, layout and span setup sit beside them.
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
import tech.valteno.tops.checkout.model.TopsCollectorInfo;
import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay;

/**
 * A Java interface to use with the EpoxyBuildScope annotation. This ensures that when building a
 * model from a kotlin Epoxy controller you can only use methods defined on the model (and it's
 * superclasses).
 */
@EpoxyBuildScope
public interface CheckoutCollectorSectionModelBuilder {
  /**
   * The id overloads accept numbers, a string key or combinations. How they are turned into the
   * model's id is left to the implementing model.
   */
  CheckoutCollectorSectionModelBuilder id(long id);

  CheckoutCollectorSectionModelBuilder id(long id1, long id2);

  CheckoutCollectorSectionModelBuilder id(@Nullable CharSequence key);

  CheckoutCollectorSectionModelBuilder id(@Nullable Number... ids);

  CheckoutCollectorSectionModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  CheckoutCollectorSectionModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the model's default layout resource for this instance.
   */
  CheckoutCollectorSectionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the collector details the section displays.
   */
  CheckoutCollectorSectionModelBuilder collectorInfo(TopsCollectorInfo collectorInfo);

  /**
   * Sets the relay the section uses for collector-info events.
   */
  CheckoutCollectorSectionModelBuilder checkoutCollectorInfoRelay(
      Relay<CheckoutCollectorInfoRelay> checkoutCollectorInfoRelay);

  /**
   * Registers a callback run after the model is bound to its holder.
   */
  CheckoutCollectorSectionModelBuilder onBind(
      OnModelBoundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener);

  /**
   * Registers a callback run when the model is unbound from its holder.
   */
  CheckoutCollectorSectionModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutCollectorSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener);

  CheckoutCollectorSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback leaves the model's span size to its default handling.
   */
  CheckoutCollectorSectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
