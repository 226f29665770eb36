package tech.valteno.tops.checkout.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

/**
 * A builder interface to generate {@link CheckoutDeliverySlotModel_} instances.
 */
@EpoxyBuildScope
public interface CheckoutDeliverySlotModelBuilder {
  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(long id);

  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(long id1, long id2);

  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Others);

  /**
   * Add an id to this model
   */
  CheckoutDeliverySlotModelBuilder id(@Nullable Number... keyValues);

  /**
   * Layout Resource
   */
  CheckoutDeliverySlotModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each setter returns the builder so calls chain inside one model block. This one sets the
   * CheckoutSectionRelay relay held by the model; the interface offers no way to read it back.
   */
  CheckoutDeliverySlotModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * This sets the delivery time slot shown as selected. No nullability annotation restricts the
   * argument.
   */
  CheckoutDeliverySlotModelBuilder selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem);

  /**
   * This sets the selected shipping method type.
   */
  CheckoutDeliverySlotModelBuilder selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType);

  /**
   * Unlike CheckoutDeliverySectionModel_, this builder exposes only the relay, delivery slot,
   * shipping method and UI state. Address, pickup, collector and popup fields cannot be set
   * through it.
   */
  CheckoutDeliverySlotModelBuilder uiState(DeliveryMethodUiState uiState);

  /**
   * Register a listener called when the view is bound.
   */
  CheckoutDeliverySlotModelBuilder onBind(
      OnModelBoundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener called when the view is unbound.
   */
  CheckoutDeliverySlotModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener called when the visibility state changes
   *
   * @see OnModelVisibilityStateChangedListener
   */
  CheckoutDeliverySlotModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener called when the visible percentage changes.
   *
   * @see OnModelVisibilityChangedListener
   */
  CheckoutDeliverySlotModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener);

  /**
   * Override the span size for this model.
   */
  CheckoutDeliverySlotModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
