/*
 * Chainable setter interface for the category list-row Epoxy model; each method sets one property
 * and returns the builder. Besides Epoxy's id, layout, span-size and listener setters, it carries
 * the row's data: a TopsProductFilter, a map from each filter item to a list of items, a parent id
 * and level, and a sort/filter type. Three PublishRelays carry events out of the row: a filter
 * from the checkbox, a tapped filter item, and a list of FilterTracking values. The listener types
 * name CategoryItemModel_, so listeners receive that concrete model and its getters.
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
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.productlist.model.TopsProductFilterItem;
import tech.valteno.tops.sort_filter.constants.SortFilterType;
import tech.valteno.tops.sort_filter.event.FilterTracking;

/**
 * A convenience interface to attach properties to an Epoxy model in a chain.
 */
@EpoxyBuildScope
public interface CategoryItemModelBuilder {
  /**
   * Each id overload sets the key Epoxy uses to match this row across model builds, from numbers,
   * text or both.
   */
  CategoryItemModelBuilder id(long id);

  CategoryItemModelBuilder id(long id1, long id2);

  CategoryItemModelBuilder id(@Nullable CharSequence key);

  CategoryItemModelBuilder id(@Nullable CharSequence key1, long id2);

  CategoryItemModelBuilder id(@Nullable
            CharSequence key, @Nullable
      CharSequence... otherKeys);

  CategoryItemModelBuilder id(@Nullable
      Number... ids);

  CategoryItemModelBuilder layout(@LayoutRes
      int layoutRes);

  CategoryItemModelBuilder onBind(
      OnModelBoundListener<CategoryItemModel_, EpoxyViewBindingHolder> listener);

  CategoryItemModelBuilder onUnbind(
      OnModelUnboundListener<CategoryItemModel_, EpoxyViewBindingHolder> listener);

  CategoryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> listener);

  CategoryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * parentId is text and parentLevel an int; the builder stores them with the row without checking
   * them.
   */
  CategoryItemModelBuilder parentId(String parentId);

  CategoryItemModelBuilder parentLevel(int parentLevel);

  /**
   * Unlike the brand builder's relay, which carries a single FilterTracking, this relay carries a
   * whole list per event.
   */
  CategoryItemModelBuilder selectFilterCategoryRelay(
      PublishRelay<List<FilterTracking>> selectFilterCategoryRelay);

  CategoryItemModelBuilder sortFilterType(SortFilterType sortFilterType);

  CategoryItemModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The checkbox relay carries a whole TopsProductFilter, while tapCategoryRelay below carries a
   * single TopsProductFilterItem.
   */
  CategoryItemModelBuilder tapCategoryCheckboxRelay(
      PublishRelay<TopsProductFilter> tapCheckBoxRelay);

  CategoryItemModelBuilder tapCategoryRelay(PublishRelay<TopsProductFilterItem> tapRelay);

  CategoryItemModelBuilder categoryFilter(TopsProductFilter categoryFilter);

  /**
   * The wildcard accepts maps whose values are any List subtype, such as
   * Map<TopsProductFilterItem, ArrayList<TopsProductFilterItem>>, which a plain List value type
   * would reject.
   */
  CategoryItemModelBuilder mapOfCategoryFilters(
      Map<TopsProductFilterItem, ? extends List<TopsProductFilterItem>> mapOfCategory);
}
