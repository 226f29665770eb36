/*
 * Lists the fluent setters for OrderDetailPickupAddressModel_, each returning the builder so that
 * calls chain. Besides the id, layout, span size and listener setters, its only content setter is
 * address, which takes a TopsStorePickupInfo. Listener types name the concrete model, so callbacks
 * receive it without a cast.
 */
package tech.valteno.tops.order_detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;

/**
 * A builder interface to generate {@link OrderDetailPickupAddressModel_} using a fluent interface.
 */
@EpoxyBuildScope
public interface OrderDetailPickupAddressModelBuilder {

    /**
     * The id overloads accept a long, two longs, a string key alone or with a long, several keys,
     * or any count of numbers; Epoxy reduces each to the long id that matches rows across updates.
     */
    OrderDetailPickupAddressModelBuilder id(long id);

    OrderDetailPickupAddressModelBuilder id(long id, long id2);

    OrderDetailPickupAddressModelBuilder id(@Nullable CharSequence key);

    OrderDetailPickupAddressModelBuilder id(@Nullable CharSequence key, long id);

    OrderDetailPickupAddressModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    OrderDetailPickupAddressModelBuilder id(@Nullable Number... ids);

    OrderDetailPickupAddressModelBuilder layout(@LayoutRes int layoutRes);

    OrderDetailPickupAddressModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The only content setter; it takes the whole pickup info object rather than separate fields.
     */
    OrderDetailPickupAddressModelBuilder address(TopsStorePickupInfo address);

    /**
     * Each listener is optional; passing a different listener is a model change like any other
     * setter.
     */
    OrderDetailPickupAddressModelBuilder onBind(OnModelBoundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPickupAddressModelBuilder onUnbind(OnModelUnboundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPickupAddressModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPickupAddressModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener);

}
