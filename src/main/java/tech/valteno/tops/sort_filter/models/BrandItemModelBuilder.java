/*
 * Chainable setter interface for the brand list-row Epoxy model: each method sets one property and
 * returns the builder, so calls can be joined in one expression. Besides Epoxy's id, layout,
 * span-size and listener setters, it carries the row's data, a TopsProductFilter for the brand
 * plus a sort/filter type. Three PublishRelays carry events out of the row: a tapped filter, a
 * tapped filter item, and a FilterTracking value. BrandItemModel_ implements it and returns itself
 * from every setter.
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
 * A convenience interface to attach properties to an Epoxy model in a chain.
 */
@EpoxyBuildScope
public interface BrandItemModelBuilder {
  BrandItemModelBuilder id(long id);

  BrandItemModelBuilder id(long id1, long id2);

  BrandItemModelBuilder id(@Nullable CharSequence key);

  BrandItemModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * The id overloads key a row by numbers, text or a mix; Epoxy uses the id to match rows between
   * model builds.
   */
  BrandItemModelBuilder id(@Nullable
            CharSequence key, @Nullable
      CharSequence... otherKeys);

  BrandItemModelBuilder id(@Nullable
      Number... ids);

  BrandItemModelBuilder layout(@LayoutRes
      int layoutRes);

  /**
   * Listeners are typed with the concrete BrandItemModel_ and the view-binding holder, so they get
   * the model's own getters.
   */
  BrandItemModelBuilder onBind(
      OnModelBoundListener<BrandItemModel_, EpoxyViewBindingHolder> listener);

  BrandItemModelBuilder onUnbind(
      OnModelUnboundListener<BrandItemModel_, EpoxyViewBindingHolder> listener);

  BrandItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener);

  BrandItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener);

  BrandItemModelBuilder selectFilterBrandRelay(
      PublishRelay<FilterTracking> selectFilterBrandRelay);

  BrandItemModelBuilder sortFilterType(SortFilterType sortFilterType);

  BrandItemModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The parameter is named tapRelay, but BrandItemModel_ stores it in its tapBrandRelay field.
   */
  BrandItemModelBuilder tapBrandRelay(PublishRelay<TopsProductFilter> tapRelay);

  BrandItemModelBuilder tapBrandSelectRelay(PublishRelay<TopsProductFilterItem> tapItemRelay);

  BrandItemModelBuilder brandFilter(TopsProductFilter brandFilter);
}
