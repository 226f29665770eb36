/*
 * Declares the chained setters that list-building code uses to configure the recent-keywords row:
 * the relay that receives a keyword entity, the list of keyword entities to show, an id, an
 * optional layout, lifecycle and visibility listeners, and a span size callback. Every method
 * returns the builder itself so that calls can be chained, and RecentKeyWordsModel_ is the class
 * that implements it.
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

import java.util.List;

import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface RecentKeyWordsModelBuilder {
  RecentKeyWordsModelBuilder recentKeywordRelay(Relay<TopsRecentKeywordEntity> recentKeywordRelay);

  RecentKeyWordsModelBuilder topsKeywordEntities(List<TopsRecentKeywordEntity> topsKeywordEntities);

  RecentKeyWordsModelBuilder id(long id);

  /**
   * The id overloads accept longs, strings or number arrays. Whichever form is used, the model
   * ends up with a single id that the list uses to tell rows apart across rebuilds.
   */
  RecentKeyWordsModelBuilder id(long id1, long id2);

  RecentKeyWordsModelBuilder id(@Nullable CharSequence key);

  RecentKeyWordsModelBuilder id(@Nullable CharSequence key, long id1);

  RecentKeyWordsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  RecentKeyWordsModelBuilder id(@Nullable Number... ids);

  RecentKeyWordsModelBuilder layout(@LayoutRes int layoutRes);

  RecentKeyWordsModelBuilder onBind(
      OnModelBoundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener);

  RecentKeyWordsModelBuilder onUnbind(
      OnModelUnboundListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener);

  RecentKeyWordsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener);

  RecentKeyWordsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentKeyWordsModel_, EpoxyViewBindingHolder> listener);

  RecentKeyWordsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
