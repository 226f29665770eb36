/*
 * Declares the chainable setters that configure a header row model before it is added to an Epoxy
 * controller. Each setter returns the builder, and the header model class in this package
 * implements them with its own type as the return type.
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
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo;

/**
 * A builder interface to generate Epoxy models from {@link DeliverySlotHeaderModel}.
 */
@EpoxyBuildScope
public interface DeliverySlotHeaderModelBuilder {

    /**
     * The six id overloads all reduce their arguments to the model's single long id. Epoxy uses
     * that id to match rows across rebuilds, so each header needs a key distinct from the other
     * rows.
     */
    DeliverySlotHeaderModelBuilder id(@Nullable CharSequence key);

    DeliverySlotHeaderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    DeliverySlotHeaderModelBuilder id(long id);

    DeliverySlotHeaderModelBuilder id(long id1, long id2);

    DeliverySlotHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DeliverySlotHeaderModelBuilder id(@Nullable Number... otherIds);

    DeliverySlotHeaderModelBuilder layout(@LayoutRes int layoutRes);

    DeliverySlotHeaderModelBuilder onBind(OnModelBoundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotHeaderModelBuilder onUnbind(OnModelUnboundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The slot info is the only data property, and it counts toward the model's equality, so a new
     * value makes Epoxy treat the header as changed.
     */
    DeliverySlotHeaderModelBuilder topsDeliveryTimeSlotInfo(TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo);
}
