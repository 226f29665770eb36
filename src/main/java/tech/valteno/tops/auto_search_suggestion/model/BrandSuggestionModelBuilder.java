/*
 * Declares the fluent setters an Epoxy controller uses to configure a brand suggestion row. Every
 * method returns the builder so calls can be chained, and the implementing model records each
 * value before the row is added and bound. The brand fields are plain strings, while the relay
 * carries three-string triples. Listener setters accept callbacks typed to the concrete model and
 * the shared view-binding holder.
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

import kotlin.Triple;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface BrandSuggestionModelBuilder {
  /**
   * The id overloads give the row the stable identity Epoxy uses to match it across rebuilds,
   * built from numbers, strings or a mix of both.
   */
  BrandSuggestionModelBuilder id(long id);

  BrandSuggestionModelBuilder id(long id1, long id2);

  BrandSuggestionModelBuilder id(@Nullable CharSequence key);

  BrandSuggestionModelBuilder id(@Nullable CharSequence key, long id);

  BrandSuggestionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BrandSuggestionModelBuilder id(@Nullable Number... ids);

  BrandSuggestionModelBuilder layout(@LayoutRes int layoutRes);

  BrandSuggestionModelBuilder brandId(String brandId);

  BrandSuggestionModelBuilder brandSearchRelay(Relay<Triple<String,String,String>> brandSearchRelay);

  BrandSuggestionModelBuilder brandSuggestion(String brandSuggestion);

  BrandSuggestionModelBuilder keywordBrandSuggestion(String keywordBrandSuggestion);

  BrandSuggestionModelBuilder queryText(String queryText);

  BrandSuggestionModelBuilder onBind(OnModelBoundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener);

  BrandSuggestionModelBuilder onUnbind(OnModelUnboundListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener);

  BrandSuggestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener);

  BrandSuggestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandSuggestionModel_, EpoxyViewBindingHolder> listener);

  BrandSuggestionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
