/*
 * Declares the chainable setters for a recent-search model: the id overloads, layout, four
 * lifecycle listeners, span size, a list of strings, and two RxJava relays, one carrying Unit
 * values and one carrying String values. Each setter returns the builder so calls can be chained.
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

import java.util.List;

import kotlin.Unit;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface to set attributes on an instance of RecentSearchModel
 */
@EpoxyBuildScope
public interface RecentSearchModelBuilder {

  RecentSearchModelBuilder id(long id);

  RecentSearchModelBuilder id(long id1, long id2);

  RecentSearchModelBuilder id(@Nullable CharSequence key);

  RecentSearchModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  RecentSearchModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Any number of numbers are merged into a single id.
   */
  RecentSearchModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the layout resource used in place of the default.
   */
  RecentSearchModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes the strings for the recent-search row as a List.
   */
  RecentSearchModelBuilder listOfRecentSearch(List<String> listOfRecentSearch);

  /**
   * The listener receives the concrete RecentSearchModel_ along with the binding holder.
   */
  RecentSearchModelBuilder onBind(
      OnModelBoundListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  RecentSearchModelBuilder onUnbind(
      OnModelUnboundListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  RecentSearchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  RecentSearchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentSearchModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );

  /**
   * A null callback keeps the default span size.
   */
  RecentSearchModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * A Relay accepts values and has no completion or error events. This one carries Unit, so its
   * values hold no data of their own.
   */
  RecentSearchModelBuilder tapClearRecentSearchRelay(Relay<Unit> tapClearRecentSearchRelay);

  /**
   * This relay carries String values, matching the element type of listOfRecentSearch.
   */
  RecentSearchModelBuilder tapRecentSearchRelay(Relay<String> tapRecentSearchRelay);
}
