/*
 * Declares the chainable options for a grid model that carries no content values. It offers only
 * id overloads, layout, span size and bind, unbind and visibility listeners, so such a cell is
 * fully described by its id, layout and callbacks. Each method returns the builder for chaining.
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
 * Marked as a Kotlin DSL scope like the grid item builder, so nested builder blocks cannot reach
 * outer builders implicitly.
 */
@EpoxyBuildScope
public interface InstantSearchProductGridPlaceholderModelBuilder {
    /**
     * Each model needs an id that differs from its siblings in the same build. These overloads
     * accept longs, strings or a mix of both.
     */
    InstantSearchProductGridPlaceholderModelBuilder id(long id);

    InstantSearchProductGridPlaceholderModelBuilder id(long id, long id1);

    InstantSearchProductGridPlaceholderModelBuilder id(@Nullable CharSequence key);

    InstantSearchProductGridPlaceholderModelBuilder id(@Nullable CharSequence key, long id);

    InstantSearchProductGridPlaceholderModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    InstantSearchProductGridPlaceholderModelBuilder id(@Nullable Number... ids);

    InstantSearchProductGridPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name the concrete model, so callbacks receive it without a cast.
     */
    InstantSearchProductGridPlaceholderModelBuilder onBind(
            OnModelBoundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

    InstantSearchProductGridPlaceholderModelBuilder onUnbind(
            OnModelUnboundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

    InstantSearchProductGridPlaceholderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

    InstantSearchProductGridPlaceholderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

    /**
     * Passing null clears any override, which leaves the model's own span size in effect.
     */
    InstantSearchProductGridPlaceholderModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
