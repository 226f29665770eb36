/*
 * Declares the chainable setters used to configure a DeliverySlotPrimeInfoModel_ inside an Epoxy
 * build scope. They cover the layout, id overloads, the freeDeliverySum value, optional lifecycle
 * and visibility listeners, and a span size override. Each method returns the builder, so
 * configuration can be written as one chained expression.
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
 * A builder interface to generate {@link DeliverySlotPrimeInfoModel_} instances.
 */
@EpoxyBuildScope
public interface DeliverySlotPrimeInfoModelBuilder {

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  DeliverySlotPrimeInfoModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads accept longs, a pair of longs, char sequences, a key with extra keys, a key
   * with a long, or numbers; the keys marked Nullable may be null.
   */
  DeliverySlotPrimeInfoModelBuilder id(long id);

  DeliverySlotPrimeInfoModelBuilder id(long id1, long id2);

  DeliverySlotPrimeInfoModelBuilder id(@Nullable CharSequence key);

  DeliverySlotPrimeInfoModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  DeliverySlotPrimeInfoModelBuilder id(@Nullable CharSequence key, long id1);

  DeliverySlotPrimeInfoModelBuilder id(@Nullable Number... ids);

  /**
   * @param freeDeliverySum sum required for free delivery
   */
  DeliverySlotPrimeInfoModelBuilder freeDeliverySum(int freeDeliverySum);

  /**
   * The listener setters take callbacks typed to DeliverySlotPrimeInfoModel_ and
   * EpoxyViewBindingHolder, so each callback receives the concrete model and its holder.
   */
  DeliverySlotPrimeInfoModelBuilder onBind(
      OnModelBoundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  DeliverySlotPrimeInfoModelBuilder onUnbind(
      OnModelUnboundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  DeliverySlotPrimeInfoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  DeliverySlotPrimeInfoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );

  /**
   * The override callback is marked Nullable, so null is an accepted value.
   */
  DeliverySlotPrimeInfoModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
