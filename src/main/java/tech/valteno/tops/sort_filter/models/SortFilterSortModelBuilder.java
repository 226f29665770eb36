/*
 * Declares the chainable setters a caller uses to configure SortFilterSortModel_, each of which
 * returns the builder. Three of them set the sort row's data: the list of sort options, the relay
 * for a tapped sort, and the title. The rest are Epoxy's usual id, layout, listener and span-size
 * options. SortFilterSortModel_ implements every method and returns itself.
 */
package tech.valteno.tops.sort_filter.models;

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
import tech.valteno.tops.productlist.model.TopsProductSort;

/**
 * A builder interface for creating {@link SortFilterSortModel}.
 */
@EpoxyBuildScope
public interface SortFilterSortModelBuilder {

  /**
   * The model compares this list with List.equals, so a list's order affects whether the row is
   * rebound.
   */
  SortFilterSortModelBuilder listOfTopsProductSort(List<TopsProductSort> listOfTopsProductSort);

  /**
   * The relay is stored on the model and is part of its equals and hashCode.
   */
  SortFilterSortModelBuilder tapSortByButtonRelay(PublishRelay<TopsProductSort> tapSortByButtonRelay);

  SortFilterSortModelBuilder title(String title);

  /**
   * Several overloads build the row's id from longs, char sequences or numbers. Calling any one of
   * them is enough to give the row an id.
   */
  SortFilterSortModelBuilder id(long id);

  SortFilterSortModelBuilder id(long id1, long id2);

  SortFilterSortModelBuilder id(@Nullable CharSequence key);

  SortFilterSortModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  SortFilterSortModelBuilder id(@Nullable CharSequence key, long id);

  SortFilterSortModelBuilder id(@Nullable Number... ids);

  SortFilterSortModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A listener's presence, not its identity, affects model equality.
   */
  SortFilterSortModelBuilder onBind(
      OnModelBoundListener<SortFilterSortModel_, EpoxyViewBindingHolder> onModelBoundListener);

  SortFilterSortModelBuilder onUnbind(
      OnModelUnboundListener<SortFilterSortModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  SortFilterSortModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  SortFilterSortModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  SortFilterSortModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
