/*
 * Declares the chainable setters for a category suggestion row in an Epoxy controller, mirroring
 * the brand builder except for its category-specific types. Each call returns the builder, and the
 * implementing model stores the value so equality checks and binding can use it. Listener setters
 * take callbacks typed to CategorySuggestionModel_ and the shared view-binding holder.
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
public interface CategorySuggestionModelBuilder {
  CategorySuggestionModelBuilder id(long id);

  CategorySuggestionModelBuilder id(long id1, long id2);

  CategorySuggestionModelBuilder id(@Nullable CharSequence key);

  CategorySuggestionModelBuilder id(@Nullable CharSequence key, long id);

  CategorySuggestionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CategorySuggestionModelBuilder id(@Nullable Number... ids);

  CategorySuggestionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Unlike the brand builder's String brandId, the category id is a primitive int, so it can never
   * be null.
   */
  CategorySuggestionModelBuilder categoryId(int categoryId);

  /**
   * The relay's triple has an Integer as its third element where the brand relay uses a String, so
   * values pushed through it must have that shape.
   */
  CategorySuggestionModelBuilder categorySearchRelay(Relay<Triple<String,String,Integer>> categorySearchRelay);

  CategorySuggestionModelBuilder categorySuggestion(String categorySuggestion);

  CategorySuggestionModelBuilder keywordCategorySuggestion(String keywordCategorySuggestion);

  CategorySuggestionModelBuilder queryText(String queryText);

  CategorySuggestionModelBuilder onBind(OnModelBoundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener);

  CategorySuggestionModelBuilder onUnbind(OnModelUnboundListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener);

  CategorySuggestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener);

  CategorySuggestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategorySuggestionModel_, EpoxyViewBindingHolder> listener);

  CategorySuggestionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
