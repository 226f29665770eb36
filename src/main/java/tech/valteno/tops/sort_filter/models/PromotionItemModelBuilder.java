/*
 * Declares the chainable builder API for the promotion filter row. Each method sets one property
 * and returns the builder, so setup reads as one chain before the model is added to a controller.
 * The relay setters wire out tap and selection events as TopsProductFilter, TopsProductFilterItem
 * and FilterTracking values, and the listener setters take callbacks typed to PromotionItemModel_
 * and EpoxyViewBindingHolder. @EpoxyBuildScope keeps Kotlin builder lambdas from calling an outer
 * builder by accident.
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

@EpoxyBuildScope
public interface PromotionItemModelBuilder {

  /**
   * The id overloads build an identity from strings, longs or numbers, and the annotations allow
   * null for every key.
   */
  PromotionItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PromotionItemModelBuilder id(long id);

  PromotionItemModelBuilder id(long id1, long id2);

  PromotionItemModelBuilder id(@Nullable CharSequence key);

  PromotionItemModelBuilder id(@Nullable CharSequence key, long id1);

  PromotionItemModelBuilder id(@Nullable Number... ids);

  PromotionItemModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * The filter whose options this promotion row shows and reports through the relays below.
   */
  PromotionItemModelBuilder promotionsFilter(TopsProductFilter promotionsFilter);

  PromotionItemModelBuilder onBind(
      OnModelBoundListener<PromotionItemModel_, EpoxyViewBindingHolder> listener);

  PromotionItemModelBuilder onUnbind(
      OnModelUnboundListener<PromotionItemModel_, EpoxyViewBindingHolder> listener);

  PromotionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> listener);

  PromotionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> listener);

  PromotionItemModelBuilder selectFilterPromotionRelay(
      PublishRelay<FilterTracking> selectFilterPromotionRelay);

  PromotionItemModelBuilder sortFilterType(SortFilterType sortFilterType);

  PromotionItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PromotionItemModelBuilder tapPromotionChipRelay(
      PublishRelay<TopsProductFilter> tapPromotionChipRelay);

  PromotionItemModelBuilder tapPromotionSelectRelay(
      PublishRelay<TopsProductFilterItem> tapPromotionSelectRelay);
}
