/*
 * Declares the chainable setters that configure a SuggestionItemModel_: six id overloads, the
 * SuggestionItem to show, a Relay<SuggestionRelay>, four lifecycle listeners, a layout and a
 * span-size callback. Every method returns the builder, so calls can be chained. @EpoxyBuildScope
 * marks the interface as a DSL scope, so inside Kotlin builder blocks methods of an outer builder
 * are not called by mistake.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.instantsearch.content.SuggestionItem;
import tech.valteno.tops.instantsearch.model.SuggestionRelay;

/**
 * A builder interface for creating {@link SuggestionItemModel}s.
 */
@EpoxyBuildScope
public interface SuggestionItemModelBuilder {
    /**
     * Whichever id overload is used, the model ends up with one long id. The CharSequence and
     * Number forms accept null keys.
     */
    SuggestionItemModelBuilder id(long id);

    SuggestionItemModelBuilder id(@Nullable Number... ids);

    SuggestionItemModelBuilder id(long key1, long key2);

    SuggestionItemModelBuilder id(@Nullable CharSequence key);

    SuggestionItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    SuggestionItemModelBuilder id(@Nullable CharSequence key, long id);

    SuggestionItemModelBuilder item(
            SuggestionItem item);

    /**
     * The listener types name SuggestionItemModel_, so a callback receives the concrete model and
     * its EpoxyViewBindingHolder rather than a plain EpoxyModel.
     */
    SuggestionItemModelBuilder onBind(
            OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener);

    SuggestionItemModelBuilder onUnbind(
            OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener);

    SuggestionItemModelBuilder suggestionRelay(
            Relay<SuggestionRelay> suggestionRelay);

    SuggestionItemModelBuilder layout(@LayoutRes int layoutRes);

    SuggestionItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SuggestionItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener);

    SuggestionItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener);
}
