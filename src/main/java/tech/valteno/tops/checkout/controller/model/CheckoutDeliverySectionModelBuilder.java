/*
 * Declares the chainable setters for a checkout delivery-section row. These cover the selected
 * delivery and pickup time slots, the shipping method type, the shipping address, store-pickup
 * info, collector info, a popup-error flag, a DeliveryMethodUiState and a shipping-availability
 * flag. It also declares the common id, layout, span-size and lifecycle-listener setters. Each
 * method returns the builder, so a controller can configure a row in one chain.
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
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsCollectorInfo;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

@EpoxyBuildScope
public interface CheckoutDeliverySectionModelBuilder {
  /**
   * This setter and selectedPickupTimeSlotInfoItem take the same TopsDeliveryTimeSlotInfoItem
   * type, so the compiler cannot catch a delivery slot passed as a pickup slot; only the method
   * name tells them apart.
   */
  CheckoutDeliverySectionModelBuilder selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem);

  CheckoutDeliverySectionModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  CheckoutDeliverySectionModelBuilder selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType);

  CheckoutDeliverySectionModelBuilder selectedShippingAddress(TopsAddress selectedShippingAddress);

  CheckoutDeliverySectionModelBuilder selectedPickupTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedPickupTimeSlotInfoItem);

  CheckoutDeliverySectionModelBuilder selectedTopsStorePickupInfo(
      TopsStorePickupInfo selectedTopsStorePickupInfo);

  CheckoutDeliverySectionModelBuilder collectorInfo(TopsCollectorInfo collectorInfo);

  /**
   * isPopupErrorVisible and isShippingAvailable are both plain booleans, so the names alone keep
   * the two flags apart at call sites.
   */
  CheckoutDeliverySectionModelBuilder isPopupErrorVisible(boolean isPopupErrorVisible);

  CheckoutDeliverySectionModelBuilder uiState(DeliveryMethodUiState uiState);

  CheckoutDeliverySectionModelBuilder isShippingAvailable(boolean isShippingAvailable);

  /**
   * Each id overload sets the identity Epoxy diffs rows by. The key-plus-varargs form combines
   * several keys into one id.
   */
  CheckoutDeliverySectionModelBuilder id(long id);

  CheckoutDeliverySectionModelBuilder id(@Nullable Number... ids);

  CheckoutDeliverySectionModelBuilder id(long id1, long id2);

  CheckoutDeliverySectionModelBuilder id(@Nullable CharSequence key);

  CheckoutDeliverySectionModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  CheckoutDeliverySectionModelBuilder id(@Nullable CharSequence key, long id1);

  CheckoutDeliverySectionModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutDeliverySectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name CheckoutDeliverySectionModel_, so callbacks receive that concrete
   * model and its EpoxyViewBindingHolder.
   */
  CheckoutDeliverySectionModelBuilder onBind(
      OnModelBoundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelBoundListener);

  CheckoutDeliverySectionModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  CheckoutDeliverySectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  CheckoutDeliverySectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
