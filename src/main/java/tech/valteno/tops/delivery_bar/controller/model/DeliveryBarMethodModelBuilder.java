// Written as Epoxy's processor writes it for DeliveryBarMethodModel (the processor does not run in this build).
package tech.valteno.tops.delivery_bar.controller.model;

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
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType;
import tech.valteno.tops.delivery_bar.relay.DeliveryBarMethodRelay;

/**
 * Chained setters for an item that shows one shipping method of the delivery bar. Each call returns the builder,
 * so calls can be strung together while a controller builds its models.
 */
@EpoxyBuildScope
public interface DeliveryBarMethodModelBuilder {

    /**
     * All id overloads set the model's id. The id must be unique among the models added to one
     * controller so items can be matched across rebuilds.
     */
    DeliveryBarMethodModelBuilder id(long id);

    DeliveryBarMethodModelBuilder id(long id1, long id2);

    DeliveryBarMethodModelBuilder id(@Nullable CharSequence key);

    DeliveryBarMethodModelBuilder id(@Nullable CharSequence key1, long key2);

    DeliveryBarMethodModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    DeliveryBarMethodModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout resource for this model only.
     */
    DeliveryBarMethodModelBuilder layout(@LayoutRes int layoutRes);

    DeliveryBarMethodModelBuilder onBind(
        OnModelBoundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener);

    DeliveryBarMethodModelBuilder onUnbind(
        OnModelUnboundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener);

    DeliveryBarMethodModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener);

    DeliveryBarMethodModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener);

    DeliveryBarMethodModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The relay takes part in equals and hashCode. Passing a different relay instance therefore
     * counts as a change to the item.
     */
    DeliveryBarMethodModelBuilder deliveryBarMethodRelay(Relay<DeliveryBarMethodRelay> deliveryBarMethodRelay);

    DeliveryBarMethodModelBuilder topsCustomerShippingMethodType(
        TopsCustomerShippingMethodType topsCustomerShippingMethodType);
}
