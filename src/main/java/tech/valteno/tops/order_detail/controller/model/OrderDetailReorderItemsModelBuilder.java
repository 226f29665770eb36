/*
 * Declares the chaining setters a caller uses to configure an order detail reorder-items row
 * before adding it to an EpoxyController. OrderDetailReorderItemsModel_ implements every method
 * and returns itself, so calls can be chained in any order.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay;

/**
 * A class to help build a {@link OrderDetailReorderItemsModel}.
 */
@EpoxyBuildScope
public interface OrderDetailReorderItemsModelBuilder {

    /**
     * The id overloads give the row the identity Epoxy uses to match it across rebuilds; call one
     * of them per model.
     */
    OrderDetailReorderItemsModelBuilder id(long id);

    OrderDetailReorderItemsModelBuilder id(@Nullable CharSequence key);

    OrderDetailReorderItemsModelBuilder id(@Nullable Number... key);

    OrderDetailReorderItemsModelBuilder id(long key1, long key2);

    OrderDetailReorderItemsModelBuilder id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2);

    OrderDetailReorderItemsModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Replaces the implementing model's default reorder-items layout.
     */
    OrderDetailReorderItemsModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Takes part in the model's equals and hashCode, so toggling it marks the row as changed and
     * causes a rebind.
     */
    OrderDetailReorderItemsModelBuilder isEnabled(boolean isEnabled);

    /**
     * The relay is stored on the model and compared with its own equals, so supplying a different
     * relay also marks the row as changed.
     */
    OrderDetailReorderItemsModelBuilder reorderItemsRelay(
        Relay<ReorderItemsRelay> reorderItemsRelay);

    /**
     * The implementation compares listeners only by whether they are set, so swapping one listener
     * for another does not mark the row as changed.
     */
    OrderDetailReorderItemsModelBuilder onBind(
        OnModelBoundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener);

    OrderDetailReorderItemsModelBuilder onUnbind(
        OnModelUnboundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener);

    OrderDetailReorderItemsModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener);

    OrderDetailReorderItemsModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener);

    /**
     * Lets a grid layout give this row a custom span size; the call passes straight to the base
     * model.
     */
    OrderDetailReorderItemsModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
