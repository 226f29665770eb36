/*
 * Declares the chainable setters for configuring a SurchargeDeliverySlotModel_ inside an Epoxy
 * build scope. They cover the layout, id overloads, a surcharge sum given as a double, optional
 * lifecycle and visibility listeners, and a span size override. Each method returns the builder,
 * so calls chain in one expression.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface to generate {@link SurchargeDeliverySlotModel_} instances.
 */
@EpoxyBuildScope
public interface SurchargeDeliverySlotModelBuilder {

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  SurchargeDeliverySlotModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The overloads accept longs, a pair of longs, char sequences, a key with extra keys, a key with
   * a long, or numbers; the keys marked Nullable may be null.
   */
  SurchargeDeliverySlotModelBuilder id(long id);

  SurchargeDeliverySlotModelBuilder id(long id1, long id2);

  SurchargeDeliverySlotModelBuilder id(@Nullable CharSequence key);

  SurchargeDeliverySlotModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SurchargeDeliverySlotModelBuilder id(@Nullable CharSequence key, long id1);

  SurchargeDeliverySlotModelBuilder id(@Nullable Number... ids);

  /**
   * @param sum surcharge to delivery
   */
  SurchargeDeliverySlotModelBuilder sum(double sum);

  /**
   * Listener callbacks are typed to SurchargeDeliverySlotModel_ and EpoxyViewBindingHolder, so
   * each receives the concrete model and its holder.
   */
  SurchargeDeliverySlotModelBuilder onBind(
      OnModelBoundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  SurchargeDeliverySlotModelBuilder onUnbind(
      OnModelUnboundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  SurchargeDeliverySlotModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  SurchargeDeliverySlotModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );

  /**
   * The span size override callback is marked Nullable, so null is accepted.
   */
  SurchargeDeliverySlotModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
