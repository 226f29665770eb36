package tech.valteno.tops.checkout.section.shipping_method.controller.model;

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
 * A builder interface to generate a model.
 */
@EpoxyBuildScope
public interface ShippingMethodLayoutPlaceholderBuilder {

    /**
     * @param id Model id
     */
    ShippingMethodLayoutPlaceholderBuilder id(long id);

    /**
     * @param id1 Model id
     */
    ShippingMethodLayoutPlaceholderBuilder id(long id1, long id2);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodLayoutPlaceholderBuilder id(@Nullable CharSequence key);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodLayoutPlaceholderBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key Note: String hash code is used as the model id, so collisions are possible, though unlikely
     */
    ShippingMethodLayoutPlaceholderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * @param ids Model id as a number
     */
    ShippingMethodLayoutPlaceholderBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes Layout resource
     */
    ShippingMethodLayoutPlaceholderBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param listener Model visibility listener
     */
    ShippingMethodLayoutPlaceholderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShippingMethodLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model visibility listener
     */
    ShippingMethodLayoutPlaceholderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShippingMethodLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model lifecycle listener for bind events
     */
    ShippingMethodLayoutPlaceholderBuilder onBind(
        OnModelBoundListener<ShippingMethodLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

    /**
     * @param listener Model lifecycle listener for unbind events
     */
    ShippingMethodLayoutPlaceholderBuilder onUnbind(
        OnModelUnboundListener<ShippingMethodLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

    /**
     * @param spanSizeOverride Span size callback
     */
    ShippingMethodLayoutPlaceholderBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
