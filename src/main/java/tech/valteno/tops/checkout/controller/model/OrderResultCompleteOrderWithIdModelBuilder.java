/*
 * Declares the fluent configuration calls for the completed-order result row that carries an id:
 * model id, layout, span size, bind, unbind and visibility listeners, and the TopsOrder to
 * display. Every method returns the builder, so a controller can chain the calls while building
 * its list.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsOrder;

/**
 * A builder interface to generate {@link
 * tech.valteno.tops.checkout.controller.model.OrderResultCompleteOrderWithIdModel_}
 * using a fluent API.
 * 
 * @see OrderResultCompleteOrderWithIdModel_
 */
@EpoxyBuildScope
public interface OrderResultCompleteOrderWithIdModelBuilder {
    /**
     * All six id overloads set one model id. The variants taking several values combine them into
     * that single id.
     */
    OrderResultCompleteOrderWithIdModelBuilder id(long id);

    OrderResultCompleteOrderWithIdModelBuilder id(long id1, long id2);

    OrderResultCompleteOrderWithIdModelBuilder id(@Nullable CharSequence key);

    OrderResultCompleteOrderWithIdModelBuilder id(@Nullable CharSequence key, long id);

    OrderResultCompleteOrderWithIdModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OrderResultCompleteOrderWithIdModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the row's default layout resource.
     */
    OrderResultCompleteOrderWithIdModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name OrderResultCompleteOrderWithIdModel_, so callbacks receive that
     * concrete model with its holder.
     */
    OrderResultCompleteOrderWithIdModelBuilder onBind(
            OnModelBoundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener);

    OrderResultCompleteOrderWithIdModelBuilder onUnbind(
            OnModelUnboundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener);

    OrderResultCompleteOrderWithIdModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener);

    OrderResultCompleteOrderWithIdModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener);

    OrderResultCompleteOrderWithIdModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the order the row displays and returns the builder for further calls.
     */
    OrderResultCompleteOrderWithIdModelBuilder topsOrder(TopsOrder topsOrder);

}
