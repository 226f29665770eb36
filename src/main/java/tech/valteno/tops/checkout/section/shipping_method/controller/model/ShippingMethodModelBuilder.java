package tech.valteno.tops.checkout.section.shipping_method.controller.model;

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
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.section.shipping_method.relay.ShippingMethodRelay;

/**
 * A builder interface to generate a model.
 */
@EpoxyBuildScope
public interface ShippingMethodModelBuilder {

    /**
     * @param id Model id
     */
    ShippingMethodModelBuilder id(long id);

    /**
     * @param id1 Model id
     */
    ShippingMethodModelBuilder id(long id1, long id2);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * @param ids Model id as a number
     */
    ShippingMethodModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes Layout resource
     */
    ShippingMethodModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param listener Model visibility listener
     */
    ShippingMethodModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShippingMethodModel_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model visibility listener
     */
    ShippingMethodModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShippingMethodModel_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model lifecycle listener for bind events
     */
    ShippingMethodModelBuilder onBind(
        OnModelBoundListener<ShippingMethodModel_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model lifecycle listener for unbind events
     */
    ShippingMethodModelBuilder onUnbind(
        OnModelUnboundListener<ShippingMethodModel_, EpoxyViewBindingHolder> listener);

    /**
     * @param shippingMethodRelay Attribute for view
     */
    ShippingMethodModelBuilder shippingMethodRelay(Relay<ShippingMethodRelay> shippingMethodRelay);

    /**
     * @param topsShippingMethodType Attribute for view
     */
    ShippingMethodModelBuilder topsShippingMethodType(TopsShippingMethodType topsShippingMethodType);

    /**
     * @param spanSizeOverride Span size callback
     */
    ShippingMethodModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
