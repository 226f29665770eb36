/*
 * Declares the chainable setters a caller uses to configure a FilterAndSortItemModel in an Epoxy
 * build. Each method returns the builder, so calls can be chained. Besides the id, layout, span
 * size and listener options that other models also have, it carries a TopsProductFilter item, an
 * int selectedCount and a Relay of Unit. That relay carries signals with no payload between the
 * model and whoever holds it.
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

import kotlin.Unit;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;

/**
 * A convenience interface to generate builder methods for FilterAndSortItemModel
 */
@EpoxyBuildScope
public interface FilterAndSortItemModelBuilder {

  FilterAndSortItemModelBuilder id(long id);

  FilterAndSortItemModelBuilder id(long id1, long id2);

  FilterAndSortItemModelBuilder id(@Nullable CharSequence key);

  FilterAndSortItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is required and the rest are variable arguments. Epoxy combines all of them into
   * one id, so the same keys give the same identity on every rebuild.
   */
  FilterAndSortItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FilterAndSortItemModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the product filter this row represents.
   */
  FilterAndSortItemModelBuilder item(TopsProductFilter item);

  FilterAndSortItemModelBuilder layout(@LayoutRes int res);

  /**
   * The listener types are tied to FilterAndSortItemModel_, so the callbacks get the concrete
   * model rather than the builder interface.
   */
  FilterAndSortItemModelBuilder onBind(
      OnModelBoundListener<FilterAndSortItemModel_, EpoxyViewBindingHolder>
          listener);

  FilterAndSortItemModelBuilder onUnbind(
      OnModelUnboundListener<FilterAndSortItemModel_, EpoxyViewBindingHolder> listener);

  FilterAndSortItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterAndSortItemModel_, EpoxyViewBindingHolder>
          listener);

  FilterAndSortItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterAndSortItemModel_, EpoxyViewBindingHolder>
          listener);

  /**
   * Sets a plain int count for the row. The interface puts no limit on its range.
   */
  FilterAndSortItemModelBuilder selectedCount(int selectedCount);

  /**
   * Passing null leaves the span size decision to Epoxy's default.
   */
  FilterAndSortItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Because the relay carries Unit, anything sent on it is only an event with no data. Subscribers
   * have to get any detail they need from elsewhere.
   */
  FilterAndSortItemModelBuilder filterAndSortTypeRelay(
      Relay<Unit> filterAndSortTypeRelay);
}
