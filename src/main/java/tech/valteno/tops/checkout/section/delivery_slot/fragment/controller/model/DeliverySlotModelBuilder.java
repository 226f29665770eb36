/*
 * Declares the chainable setters that configure a delivery slot row model before it is added to an
 * Epoxy controller. It shares the id, layout, span and lifecycle listener setters with the date
 * and header builders. It also carries a single slot item, a selection flag and a relay, and the
 * model class in this package implements it with its own type as the return type.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay;

/**
 * A builder interface to generate Epoxy models from {@link DeliverySlotModel}.
 */
@EpoxyBuildScope
public interface DeliverySlotModelBuilder {

    /**
     * All six id overloads reduce to the model's single long id, which Epoxy uses to match rows
     * across rebuilds, so each slot row needs its own key.
     */
    DeliverySlotModelBuilder id(@Nullable CharSequence key);

    DeliverySlotModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    DeliverySlotModelBuilder id(long id);

    DeliverySlotModelBuilder id(long id1, long id2);

    DeliverySlotModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DeliverySlotModelBuilder id(@Nullable Number... otherIds);

    /**
     * Takes an RxRelay Relay of DeliveryTimeSlotRelay values, a stream that both accepts and emits
     * values but never signals an error or completion.
     */
    DeliverySlotModelBuilder deliveryTimeSlotRelay(Relay<DeliveryTimeSlotRelay> deliveryTimeSlotRelay);

    DeliverySlotModelBuilder isSelected(boolean isSelected);

    DeliverySlotModelBuilder layout(@LayoutRes int layoutRes);

    DeliverySlotModelBuilder onBind(OnModelBoundListener<DeliverySlotModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotModelBuilder onUnbind(OnModelUnboundListener<DeliverySlotModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The date and header builders take a whole TopsDeliveryTimeSlotInfo, while this builder takes
     * a single TopsDeliveryTimeSlotInfoItem.
     */
    DeliverySlotModelBuilder topsDeliveryTimeSlotInfoItem(TopsDeliveryTimeSlotInfoItem topsDeliveryTimeSlotInfoItem);
}
