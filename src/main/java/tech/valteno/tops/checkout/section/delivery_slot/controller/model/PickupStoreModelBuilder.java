/*
 * Declares the chainable setters used to configure a pickup-store row before it is added to an
 * Epoxy controller. PickupStoreModel_ implements it, and each method returns the builder so calls
 * can be strung together. @EpoxyBuildScope marks it as a DSL scope, so Kotlin builder blocks
 * cannot reach an outer builder's methods by accident.
 */
package tech.valteno.tops.checkout.section.delivery_slot.controller.model;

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
 * A builder interface for {@link PickupStoreModel_}
 */
@EpoxyBuildScope
public interface PickupStoreModelBuilder {

    /**
     * The id overloads all set the same model id, built from a number, a pair, a string or a mix
     * of these. Ids must differ between models built in one pass so Epoxy can diff them.
     */
    PickupStoreModelBuilder id(long id);

    PickupStoreModelBuilder id(long id1, long id2);

    PickupStoreModelBuilder id(@Nullable CharSequence charSequence);

    PickupStoreModelBuilder id(@Nullable CharSequence charSequence, long id);

    PickupStoreModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    PickupStoreModelBuilder id(@Nullable Number... numberArr);

    PickupStoreModelBuilder isSelectedStore(boolean isSelectedStore);

    PickupStoreModelBuilder layout(@LayoutRes int layoutRes);

    PickupStoreModelBuilder onBind(OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelBoundListener);

    PickupStoreModelBuilder onUnbind(OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    PickupStoreModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    PickupStoreModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Stores the relay on the model. It takes part in equality, so passing a different relay
     * instance marks the row as changed.
     */
    PickupStoreModelBuilder pickupStoreRelay(Relay<PickupStoreRelay> relay);

    PickupStoreModelBuilder shouldShowDistance(boolean shouldShowDistance);

    PickupStoreModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    PickupStoreModelBuilder storePickupInfo(TopsStorePickupInfo topsStorePickupInfo);
}
