/*
 * Declares the chainable setters for a row of trending search terms: identity, layout, span size,
 * the list of terms, a PublishRelay of strings, and the bound, unbound and visibility listeners.
 * Each method returns the builder so calls can be chained, and @EpoxyBuildScope marks it as a
 * builder scope for DSL-style use.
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
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface TrendingSearchModelBuilder {
  TrendingSearchModelBuilder id(long id);

  TrendingSearchModelBuilder id(long id1, long id2);

  TrendingSearchModelBuilder id(@Nullable CharSequence key);

  TrendingSearchModelBuilder id(@Nullable CharSequence key, long id);

  TrendingSearchModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TrendingSearchModelBuilder id(@Nullable Number... ids);

  TrendingSearchModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the terms the row displays; the implementing model keeps the given list by reference
   * rather than copying it.
   */
  TrendingSearchModelBuilder listTrendingSearch(List<String> listTrendingSearch);

  TrendingSearchModelBuilder onBind(OnModelBoundListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener);

  TrendingSearchModelBuilder onUnbind(OnModelUnboundListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener);

  TrendingSearchModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener);

  TrendingSearchModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener);

  TrendingSearchModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a PublishRelay of strings, which the model stores and includes in its equality and hash
   * checks.
   */
  TrendingSearchModelBuilder trendingSearchRelay(PublishRelay<String> trendingSearchRelay);
}
