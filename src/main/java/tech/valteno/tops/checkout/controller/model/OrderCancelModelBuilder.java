/*
 * Declares the chainable calls used to configure an order-cancel row: the id forms, layout, span
 * size and the four lifecycle listeners, typed to OrderCancelModel_ and EpoxyViewBindingHolder.
 * Each call returns the builder, so calls can be chained.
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

@EpoxyBuildScope
public interface OrderCancelModelBuilder {

    /**
     * The id overloads accept numbers, character sequences or a mix of both, so callers can build
     * an id from several parts.
     */
    OrderCancelModelBuilder id(@Nullable CharSequence key, long id);

    OrderCancelModelBuilder id(@Nullable CharSequence key);

    OrderCancelModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    OrderCancelModelBuilder id(long id);

    OrderCancelModelBuilder id(@Nullable Number... key);

    OrderCancelModelBuilder id(long id1, long id2);

    /**
     * Replaces the model's default layout resource for this row.
     */
    OrderCancelModelBuilder layout(@LayoutRes int res);

    OrderCancelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> f);

    OrderCancelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> f);

    OrderCancelModelBuilder onBind(OnModelBoundListener<OrderCancelModel_, EpoxyViewBindingHolder> f);

    OrderCancelModelBuilder onUnbind(OnModelUnboundListener<OrderCancelModel_, EpoxyViewBindingHolder> f);

    OrderCancelModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
