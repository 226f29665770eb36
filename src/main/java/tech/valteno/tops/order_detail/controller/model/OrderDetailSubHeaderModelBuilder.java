/*
 * Declares the chaining setters for an order detail sub-header row, whose only content value is
 * the subHeaderText string. Besides that value it covers the identity, layout, bind and visibility
 * listeners, and span size. Each method returns the builder, so calls can be chained before the
 * row is added to a controller.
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

/**
 * A class to help build a {@link OrderDetailSubHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderDetailSubHeaderModelBuilder {

    /**
     * The id overloads set the identity Epoxy uses to match this row between rebuilds; one call
     * per row is enough.
     */
    OrderDetailSubHeaderModelBuilder id(long id);

    OrderDetailSubHeaderModelBuilder id(@Nullable CharSequence key);

    OrderDetailSubHeaderModelBuilder id(@Nullable Number... key);

    OrderDetailSubHeaderModelBuilder id(long key1, long key2);

    OrderDetailSubHeaderModelBuilder id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2);

    OrderDetailSubHeaderModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Overrides the row's default layout resource.
     */
    OrderDetailSubHeaderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The text the sub-header row carries.
     */
    OrderDetailSubHeaderModelBuilder subHeaderText(String subHeaderText);

    /**
     * Listeners receive the concrete OrderDetailSubHeaderModel_, so a callback can read the row's
     * own values.
     */
    OrderDetailSubHeaderModelBuilder onBind(
        OnModelBoundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> listener);

    OrderDetailSubHeaderModelBuilder onUnbind(
        OnModelUnboundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> listener);

    OrderDetailSubHeaderModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> listener);

    OrderDetailSubHeaderModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> listener);

    /**
     * Lets a grid layout give the sub-header a custom span size, for example so that it stretches
     * across columns.
     */
    OrderDetailSubHeaderModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
