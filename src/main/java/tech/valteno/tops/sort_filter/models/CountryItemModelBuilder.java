/*
 * Builder interface for a country filter row model. Each method sets one value and returns the
 * builder so that calls chain. The methods cover ids, layout, three event relays, the country
 * filter, the sort/filter type, and bind, unbind and visibility listeners typed on
 * CountryItemModel_.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.productlist.model.TopsProductFilterItem;
import tech.valteno.tops.sort_filter.constants.SortFilterType;
import tech.valteno.tops.sort_filter.event.FilterTracking;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface CountryItemModelBuilder {
  /**
   * The id overloads accept numbers, character-sequence keys or a mix of both, giving several ways
   * to form the model id Epoxy uses in diffing.
   */
  CountryItemModelBuilder id(long id);

  CountryItemModelBuilder id(long id1, long id2);

  CountryItemModelBuilder id(@Nullable CharSequence key);

  CountryItemModelBuilder id(@Nullable CharSequence key, long secondaryId);

  CountryItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CountryItemModelBuilder id(@Nullable Number... ids);

  CountryItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The three relays carry different payloads: a single filter item, a whole filter, and a
   * FilterTracking value.
   */
  CountryItemModelBuilder tapCountrySelectRelay(
      PublishRelay<TopsProductFilterItem> tapCountrySelectRelay);

  CountryItemModelBuilder tapCountryChipRelay(
      PublishRelay<TopsProductFilter> tapCountryChipRelay);

  /**
   * Takes one FilterTracking per event, whereas the matching relay on CategoryItemModel_ carries a
   * List of them.
   */
  CountryItemModelBuilder selectFilterCountryRelay(
      PublishRelay<FilterTracking> selectFilterCountryRelay);

  CountryItemModelBuilder countryFilter(TopsProductFilter countryFilter);

  CountryItemModelBuilder sortFilterType(SortFilterType sortFilterType);

  CountryItemModelBuilder onBind(
      OnModelBoundListener<CountryItemModel_, EpoxyViewBindingHolder> listener);

  CountryItemModelBuilder onUnbind(
      OnModelUnboundListener<CountryItemModel_, EpoxyViewBindingHolder> listener);

  CountryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemModel_, EpoxyViewBindingHolder> listener);

  CountryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemModel_, EpoxyViewBindingHolder> listener);

  CountryItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
