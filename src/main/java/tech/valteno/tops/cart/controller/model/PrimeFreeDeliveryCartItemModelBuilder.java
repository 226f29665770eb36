package tech.valteno.tops.cart.controller.model;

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
 * Builder interface for {@link PrimeFreeDeliveryCartItemModel_}.
 */
@EpoxyBuildScope
public interface PrimeFreeDeliveryCartItemModelBuilder {

    /**
     * Set a listener that is called after this model is bound to a view.
     */

    PrimeFreeDeliveryCartItemModelBuilder onBind(
            OnModelBoundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called after this model is unbound from a view.
     */

    PrimeFreeDeliveryCartItemModelBuilder onUnbind(
            OnModelUnboundListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called when the visibility state of this model changes.
     */

    PrimeFreeDeliveryCartItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called when the visibility of this model changes.
     */

    PrimeFreeDeliveryCartItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeFreeDeliveryCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set an integer value in a model.
     */

    PrimeFreeDeliveryCartItemModelBuilder sum(int sum);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(long id);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(long id1, long id2);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    /**
     * Set the model id.
     */
    PrimeFreeDeliveryCartItemModelBuilder id(@Nullable Number... keys);

    /**
     * Override default layout.
     */
    PrimeFreeDeliveryCartItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Add callback to override span size.
     */
    PrimeFreeDeliveryCartItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
