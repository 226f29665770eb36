/*
 * Declares the chainable setters that configure a date row model before it is added to an Epoxy
 * controller. Each setter returns the builder so calls can be strung together. The model class in
 * this package implements these methods and narrows each return type to itself.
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
 * A builder interface to generate Epoxy models from {@link DeliverySlotDateModel}.
 */
@EpoxyBuildScope
public interface DeliverySlotDateModelBuilder {

    /**
     * The six id overloads all reduce their arguments to the model's one long id. Epoxy uses that
     * id to match rows across rebuilds, so each row needs a key distinct from the others.
     */
    DeliverySlotDateModelBuilder id(@Nullable CharSequence key);

    DeliverySlotDateModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    DeliverySlotDateModelBuilder id(long id);

    DeliverySlotDateModelBuilder id(long id1, long id2);

    DeliverySlotDateModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DeliverySlotDateModelBuilder id(@Nullable Number... otherIds);

    /**
     * languageCode and topsDeliveryTimeSlotInfo are the two data properties. Both count toward the
     * model's equality, so changing either makes Epoxy treat the row as changed.
     */
    DeliverySlotDateModelBuilder languageCode(String languageCode);

    /**
     * Sets a layout resource for this row in place of the model's default one.
     */
    DeliverySlotDateModelBuilder layout(@LayoutRes int layoutRes);

    DeliverySlotDateModelBuilder onBind(OnModelBoundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotDateModelBuilder onUnbind(OnModelUnboundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotDateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotDateModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener);

    DeliverySlotDateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DeliverySlotDateModelBuilder topsDeliveryTimeSlotInfo(TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo);
}
