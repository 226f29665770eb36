/*
 * Declares the chainable setters that configure a TotalCountItemModel_: six id overloads, two
 * String attributes, four lifecycle listeners, a layout and a span-size callback. Each method
 * returns the builder, so calls can be chained, and @EpoxyBuildScope keeps Kotlin builder blocks
 * from reaching an outer builder by accident.
 */
package tech.valteno.tops.instantsearch.controller.model;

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
 * A builder interface for creating {@link TotalCountItemModel}s.
 */
@EpoxyBuildScope
public interface TotalCountItemModelBuilder {
    /**
     * The id overloads all end in one long id on the model, and the CharSequence and Number forms
     * accept null keys.
     */
    TotalCountItemModelBuilder id(long id);

    TotalCountItemModelBuilder id(@Nullable Number... ids);

    TotalCountItemModelBuilder id(long key1, long key2);

    TotalCountItemModelBuilder id(@Nullable CharSequence key);

    TotalCountItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    TotalCountItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Both totalCount and totalCountTitle are Strings, so the count reaches the builder already as
     * text.
     */
    TotalCountItemModelBuilder totalCount(
            String totalCount);

    TotalCountItemModelBuilder totalCountTitle(
            String totalCountTitle);

    /**
     * Listeners are typed on TotalCountItemModel_, so callbacks get the concrete model and its
     * EpoxyViewBindingHolder.
     */
    TotalCountItemModelBuilder onBind(
            OnModelBoundListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener);

    TotalCountItemModelBuilder onUnbind(
            OnModelUnboundListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener);

    TotalCountItemModelBuilder layout(@LayoutRes int layoutRes);

    TotalCountItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TotalCountItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener);

    TotalCountItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener);
}
