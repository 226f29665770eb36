/*
 * Declares the chainable setters that build a keyword suggestion row: the id overloads, the
 * keyword and query text, two String relays, a layout and span-size override, and the four
 * lifecycle listener hooks. Each method returns the builder, so calls can be chained.
 * KeywordSuggestionModel_ implements the interface and narrows each return type to itself.
 */
package tech.valteno.tops.auto_search_suggestion.model;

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

@EpoxyBuildScope
public interface KeywordSuggestionModelBuilder {
  KeywordSuggestionModelBuilder id(long id);

  KeywordSuggestionModelBuilder id(long id1, long id2);

  KeywordSuggestionModelBuilder id(@Nullable CharSequence key);

  KeywordSuggestionModelBuilder id(@Nullable CharSequence key, long id);

  KeywordSuggestionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  KeywordSuggestionModelBuilder id(@Nullable Number... ids);

  KeywordSuggestionModelBuilder keyword(String keyword);

  /**
   * Takes a relay of Strings; the implementing model compares it with equals when deciding if two
   * rows match.
   */
  KeywordSuggestionModelBuilder keywordArrowRelay(Relay<String> keywordArrowRelay);

  KeywordSuggestionModelBuilder keywordSearchRelay(Relay<String> keywordSearchRelay);

  KeywordSuggestionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete model, so callbacks receive KeywordSuggestionModel_ and not
   * the builder.
   */
  KeywordSuggestionModelBuilder onBind(
      OnModelBoundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener);

  KeywordSuggestionModelBuilder onUnbind(
      OnModelUnboundListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener);

  KeywordSuggestionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener);

  KeywordSuggestionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KeywordSuggestionModel_, EpoxyViewBindingHolder> listener);

  KeywordSuggestionModelBuilder queryText(String queryText);

  KeywordSuggestionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
