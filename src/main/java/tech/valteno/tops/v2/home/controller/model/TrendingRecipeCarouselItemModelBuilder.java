/*
 * Declares the chained setters that configure one trending-recipe carousel item in an Epoxy list.
 * Each method returns the builder, so the id, layout, span size, Tiles data, tile relay, image
 * base URL, content type and lifecycle listeners can be set in one chain before the model is
 * added. Listeners receive the concrete model and its view-binding holder.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay;
import tech.valteno.tops.v2.home.model.Tiles;

@EpoxyBuildScope
public interface TrendingRecipeCarouselItemModelBuilder {

  /**
   * Epoxy uses the id to match models across rebuilds when diffing. The overloads below combine
   * numbers and strings into that single id.
   */
  TrendingRecipeCarouselItemModelBuilder id(long id);

  TrendingRecipeCarouselItemModelBuilder id(@Nullable Number... ids);

  TrendingRecipeCarouselItemModelBuilder id(long id1, long id2);

  TrendingRecipeCarouselItemModelBuilder id(@Nullable CharSequence key);

  TrendingRecipeCarouselItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  TrendingRecipeCarouselItemModelBuilder id(@Nullable CharSequence key, long id);

  TrendingRecipeCarouselItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the model choose its own span count when shown in a grid layout.
   */
  TrendingRecipeCarouselItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  TrendingRecipeCarouselItemModelBuilder trendingRecipeCarousel(Tiles trendingRecipeCarousel);

  /**
   * An RxRelay accepts values but never completes or errors.
   */
  TrendingRecipeCarouselItemModelBuilder trendingRecipeRelay(
      Relay<StoryTileRelay> trendingRecipeRelay);

  TrendingRecipeCarouselItemModelBuilder imageBaseUrl(String imageBaseUrl);

  TrendingRecipeCarouselItemModelBuilder contentType(String contentType);

  TrendingRecipeCarouselItemModelBuilder onBind(
      OnModelBoundListener<TrendingRecipeCarouselItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  TrendingRecipeCarouselItemModelBuilder onUnbind(
      OnModelUnboundListener<TrendingRecipeCarouselItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  /**
   * Receives Epoxy visibility states, such as visible or focused.
   */
  TrendingRecipeCarouselItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingRecipeCarouselItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Receives the visible percentage and pixel sizes of the item.
   */
  TrendingRecipeCarouselItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingRecipeCarouselItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
