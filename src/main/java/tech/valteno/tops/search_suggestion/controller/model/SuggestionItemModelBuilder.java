/*
 * Declares the chainable setters used to set up one suggestion item row: id overloads for its
 * Epoxy identity, the section name, suggestion and relay data, bind and visibility listeners, and
 * layout and span overrides. Each method returns the builder. SuggestionItemModel_ fulfils each
 * call by returning itself, so the calls chain in any order before the model is added.
 */
package tech.valteno.tops.search_suggestion.controller.model;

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
import tech.valteno.tops.base.model.TopsSearchSuggestion;
import tech.valteno.tops.search_suggestion.relay.SuggestionRelay;

/**
 * Builder interface for {@link SuggestionItemModel_}.
 */
@EpoxyBuildScope
public interface SuggestionItemModelBuilder {

  /**
   * Accepts longs, character sequences, mixed pairs or varargs as the id. Rows built together in
   * one controller pass need distinct ids.
   */
  SuggestionItemModelBuilder id(long p0);

  SuggestionItemModelBuilder id(long p0, long p1);

  SuggestionItemModelBuilder id(@Nullable CharSequence p0);

  SuggestionItemModelBuilder id(@Nullable CharSequence p0, long p1);

  SuggestionItemModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  SuggestionItemModelBuilder id(@Nullable Number... p0);

  SuggestionItemModelBuilder onBind(OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> p0);

  SuggestionItemModelBuilder onUnbind(OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> p0);

  SuggestionItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> p0);

  SuggestionItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> p0);

  /**
   * The implementation keeps the section name through the superclass accessors rather than a field
   * of its own. The value takes part in equality.
   */
  SuggestionItemModelBuilder sectionName(String sectionName);

  SuggestionItemModelBuilder suggestion(TopsSearchSuggestion suggestion);

  /**
   * A different relay instance makes the row compare as changed, because the relay is part of
   * equals.
   */
  SuggestionItemModelBuilder suggestionRelay(Relay<SuggestionRelay> suggestionRelay);

  SuggestionItemModelBuilder layout(@LayoutRes int p0);

  SuggestionItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
