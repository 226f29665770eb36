/*
 * Declares the chained configuration calls for the seasonal home header item: header type, a
 * String relay, a seasonal style, id variants, layout, span size, and bind, unbind and visibility
 * listeners. Every call returns the builder so calls can be chained. HomeHeaderSeasonalModel_
 * implements it and narrows each return type to itself.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.SeasonalStyle;
import tech.valteno.tops.home.model.constant.HomeHeaderType;

@EpoxyBuildScope
public interface HomeHeaderSeasonalModelBuilder {

  HomeHeaderSeasonalModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

  /**
   * The relay carries String values, unlike the read-more relay of the plain header, which carries
   * HomeHeaderType values.
   */
  HomeHeaderSeasonalModelBuilder seasonalRelay(Relay<String> seasonalRelay);

  HomeHeaderSeasonalModelBuilder style(SeasonalStyle style);

  /**
   * The id overloads take numbers, char sequences or a mix of them to form the item's id.
   */
  HomeHeaderSeasonalModelBuilder id(long id);

  HomeHeaderSeasonalModelBuilder id(long id1, long id2);

  HomeHeaderSeasonalModelBuilder id(@Nullable CharSequence key);

  HomeHeaderSeasonalModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeHeaderSeasonalModelBuilder id(@Nullable CharSequence key, long id);

  HomeHeaderSeasonalModelBuilder id(@Nullable Number... others);

  HomeHeaderSeasonalModelBuilder layout(@LayoutRes int layoutRes);

  HomeHeaderSeasonalModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Listener types are bound to HomeHeaderSeasonalModel_, so callbacks receive the concrete
   * seasonal model.
   */
  HomeHeaderSeasonalModelBuilder onBind(
      OnModelBoundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeHeaderSeasonalModelBuilder onUnbind(
      OnModelUnboundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeHeaderSeasonalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeHeaderSeasonalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
