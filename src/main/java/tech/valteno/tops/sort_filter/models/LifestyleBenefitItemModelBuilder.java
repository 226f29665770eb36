/*
 * Declares the chainable setters for a lifestyle benefit filter row, each returning the builder so
 * calls can be strung together. They cover ids, layout, span size, bind, unbind and visibility
 * listeners, three PublishRelay outlets, the lifestyle benefit filter and the sort/filter type.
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
public interface LifestyleBenefitItemModelBuilder {
  /**
   * Several id overloads accept longs, char sequences or numbers, so a caller can key a row by
   * whichever value it already has.
   */
  LifestyleBenefitItemModelBuilder id(long id);

  LifestyleBenefitItemModelBuilder id(long id1, long id2);

  LifestyleBenefitItemModelBuilder id(@Nullable CharSequence id);

  LifestyleBenefitItemModelBuilder id(@Nullable CharSequence id1, long id2);

  LifestyleBenefitItemModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idStrings);

  LifestyleBenefitItemModelBuilder id(@Nullable Number... ids);

  LifestyleBenefitItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name LifestyleBenefitItemModel_, so a callback receives the concrete model
   * and its EpoxyViewBindingHolder.
   */
  LifestyleBenefitItemModelBuilder onBind(
      OnModelBoundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  LifestyleBenefitItemModelBuilder onUnbind(
      OnModelUnboundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  LifestyleBenefitItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  LifestyleBenefitItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  LifestyleBenefitItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These three relays carry different payloads: a whole TopsProductFilter for chip taps, a
   * FilterTracking for filter selection and a single TopsProductFilterItem for item selection.
   */
  LifestyleBenefitItemModelBuilder tapLifestyleBenefitChipRelay(
      PublishRelay<TopsProductFilter> tapLifestyleBenefitChipRelay);

  LifestyleBenefitItemModelBuilder selectFilterLifestyleBenefitRelay(
      PublishRelay<FilterTracking> selectFilterLifestyleBenefitRelay);

  LifestyleBenefitItemModelBuilder tapLifestyleBenefitSelectRelay(
      PublishRelay<TopsProductFilterItem> tapLifestyleBenefitSelectRelay);

  LifestyleBenefitItemModelBuilder lifestyleBenefitFilter(TopsProductFilter lifestyleBenefitFilter);

  /**
   * Takes a SortFilterType, like the matching country setter.
   */
  LifestyleBenefitItemModelBuilder sortFilterType(SortFilterType sortFilterType);
}
