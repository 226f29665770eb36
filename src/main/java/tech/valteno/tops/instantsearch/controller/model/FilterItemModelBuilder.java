/*
 * Declares the chainable setters used to configure a FilterItemModel_ for an Epoxy list: each call
 * sets one property or listener and returns the same builder. The model receives a product filter,
 * its selected-count states and count, a relay of FilterItemRelay values, and lifecycle listeners
 * typed to EpoxyViewBindingHolder.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.instantsearch.model.FilterItemRelay;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.sort_filter.models.FilterItemSelectedCountState;

/**
 * A builder interface for {@link FilterItemModel_}.
 */
@EpoxyBuildScope
public interface FilterItemModelBuilder {
  /**
   * Each id overload gives the model the identity Epoxy uses to match models across rebuilds.
   */
  FilterItemModelBuilder id(long id);

  FilterItemModelBuilder id(@Nullable Number... ids);

  /**
   * Both longs are combined into one id, so the pair must be unique.
   */
  FilterItemModelBuilder id(long id1, long id2);

  /**
   * The key is hashed into the id; equal keys give equal ids.
   */
  FilterItemModelBuilder id(@Nullable CharSequence key);

  FilterItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  FilterItemModelBuilder id(@Nullable CharSequence key, long secondaryId);

  FilterItemModelBuilder layout(@LayoutRes int layoutRes);

  FilterItemModelBuilder item(TopsProductFilter item);

  FilterItemModelBuilder listOfFilterItemSelectedCountState(
      List<FilterItemSelectedCountState> listOfFilterItemSelectedCountState);

  /**
   * Callbacks receive the model and its view-binding holder.
   */
  FilterItemModelBuilder onBind(
      OnModelBoundListener<FilterItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  FilterItemModelBuilder onUnbind(
      OnModelUnboundListener<FilterItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  FilterItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  FilterItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Null keeps the default span size.
   */
  FilterItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FilterItemModelBuilder selectedCount(int selectedCount);

  /**
   * An RxRelay Relay accepts values but never emits error or completion.
   */
  FilterItemModelBuilder filterTypeRelay(Relay<FilterItemRelay> filterTypeRelay);
}
