/*
 * Declares the fluent setters that OrderDetailPaymentInfoItemModel_ implements, each returning the
 * builder so calls can chain. It covers the id forms, layout, span size, the label and value
 * content, and the four optional lifecycle listeners. Code that builds rows through this type sees
 * only these setters, not the getters the model adds.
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
 * A builder interface to generate {@link OrderDetailPaymentInfoItemModel_} using a fluent interface.
 */
@EpoxyBuildScope
public interface OrderDetailPaymentInfoItemModelBuilder {

    OrderDetailPaymentInfoItemModelBuilder id(long id);

    OrderDetailPaymentInfoItemModelBuilder id(long id, long id2);

    OrderDetailPaymentInfoItemModelBuilder id(@Nullable CharSequence key);

    OrderDetailPaymentInfoItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Takes one or more string keys, which the model forwards to Epoxy to derive a single long id;
     * distinct ids let rows be told apart when the list is diffed.
     */
    OrderDetailPaymentInfoItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    OrderDetailPaymentInfoItemModelBuilder id(@Nullable Number... ids);

    OrderDetailPaymentInfoItemModelBuilder layout(@LayoutRes int layoutRes);

    OrderDetailPaymentInfoItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * label is an int and value a String; the model's reset returns them to 0 and null.
     */
    OrderDetailPaymentInfoItemModelBuilder label(int label);

    OrderDetailPaymentInfoItemModelBuilder value(String value);

    /**
     * Listener types name the concrete model, so a callback receives it without a cast.
     */
    OrderDetailPaymentInfoItemModelBuilder onBind(OnModelBoundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPaymentInfoItemModelBuilder onUnbind(OnModelUnboundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPaymentInfoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener);

    OrderDetailPaymentInfoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener);

}
