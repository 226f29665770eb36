/*
 * Declares the chainable setters that list-building code uses to set up one suggestion category
 * row: id overloads for its Epoxy identity, the keyword, suggestion and relay data, bind and
 * visibility listeners, and layout and span overrides. Every method returns the builder.
 * SuggestionCategoryModel_ answers each call by returning itself, so calls can be chained in any
 * order before the model is added to a controller.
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
 * Builder interface for {@link SuggestionCategoryModel_}.
 */
@EpoxyBuildScope
public interface SuggestionCategoryModelBuilder {

  /**
   * The id overloads take longs, character sequences, a mix of both or varargs. Whichever form is
   * used, rows added in one controller build need distinct ids.
   */
  SuggestionCategoryModelBuilder id(long p0);

  SuggestionCategoryModelBuilder id(long p0, long p1);

  SuggestionCategoryModelBuilder id(@Nullable CharSequence p0);

  SuggestionCategoryModelBuilder id(@Nullable CharSequence p0, long p1);

  SuggestionCategoryModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  SuggestionCategoryModelBuilder id(@Nullable Number... p0);

  /**
   * Data setters take plain values. The implementation runs its mutation check before storing each
   * one.
   */
  SuggestionCategoryModelBuilder keyword(String keyword);

  SuggestionCategoryModelBuilder onBind(OnModelBoundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> p0);

  SuggestionCategoryModelBuilder onUnbind(OnModelUnboundListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> p0);

  SuggestionCategoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> p0);

  SuggestionCategoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestionCategoryModel_, EpoxyViewBindingHolder> p0);

  SuggestionCategoryModelBuilder suggestion(TopsSearchSuggestion suggestion);

  /**
   * The relay takes part in equality in the implementation, so passing a different relay instance
   * makes the row compare as changed.
   */
  SuggestionCategoryModelBuilder suggestionRelay(Relay<SuggestionRelay> suggestionRelay);

  /**
   * Replaces the default row layout, and the argument must be a layout resource id.
   */
  SuggestionCategoryModelBuilder layout(@LayoutRes int p0);

  SuggestionCategoryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
