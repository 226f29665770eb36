/*
 * Declares the chained setters used to configure a category carousel model whose callbacks are
 * typed on CategoryCarouselStateModel_, so each call returns the builder and further settings can
 * follow. Beside the id, layout, listener and span overloads it carries data setters for the tile
 * list, relays, identifiers, image base URL and an expanded flag.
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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay;
import tech.valteno.tops.v2.home.model.Tiles;

@EpoxyBuildScope
public interface CategoryCarouselStateModelBuilder {

  CategoryCarouselStateModelBuilder id(long id);

  CategoryCarouselStateModelBuilder id(long id1, long id2);

  CategoryCarouselStateModelBuilder id(@Nullable CharSequence key);

  CategoryCarouselStateModelBuilder id(@Nullable CharSequence key, long id);

  CategoryCarouselStateModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CategoryCarouselStateModelBuilder id(@Nullable Number... ids);

  CategoryCarouselStateModelBuilder layout(@LayoutRes int res);

  /**
   * The bound and unbound listeners receive the concrete model and its view-binding holder.
   */
  CategoryCarouselStateModelBuilder onBind(
      OnModelBoundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselStateModelBuilder onUnbind(
      OnModelUnboundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener);

  CategoryCarouselStateModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CategoryCarouselStateModelBuilder carouselType(String carouselType);

  CategoryCarouselStateModelBuilder categoryCarouselList(List<Tiles> categoryCarouselList);

  /**
   * Takes a Relay of HomeCircularIconRelay events under the name categoryRelay, a separate setter
   * from homePageCategoryRelay below, which takes a different event type.
   */
  CategoryCarouselStateModelBuilder categoryRelay(
      Relay<HomeCircularIconRelay> categoryRelay);

  CategoryCarouselStateModelBuilder componentId(String componentId);

  CategoryCarouselStateModelBuilder componentType(String componentType);

  CategoryCarouselStateModelBuilder homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay);

  CategoryCarouselStateModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * A plain boolean, so this setting cannot be left null.
   */
  CategoryCarouselStateModelBuilder isExpanded(boolean isExpanded);

  CategoryCarouselStateModelBuilder trackingCategoryRelay(
      Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay);
}
