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
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * The build-scope marker keeps Kotlin builder blocks from calling setters of an enclosing builder
 * without naming it.
 */
@EpoxyBuildScope
public interface CategoryCarouselItemModelBuilder {

  /**
   * Every id overload reduces its arguments to one long id. Models in the same controller should
   * not share an id.
   */
  CategoryCarouselItemModelBuilder id(long id);

  CategoryCarouselItemModelBuilder id(long id1, long id2);

  CategoryCarouselItemModelBuilder id(@Nullable CharSequence key);

  CategoryCarouselItemModelBuilder id(@Nullable CharSequence key1, long key2);

  CategoryCarouselItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * The keys are combined into a single id, so the order of the keys matters.
   */
  CategoryCarouselItemModelBuilder id(@Nullable Number... keys);

  CategoryCarouselItemModelBuilder componentId(String componentId);

  CategoryCarouselItemModelBuilder carouselType(String carouselType);

  CategoryCarouselItemModelBuilder componentType(String componentType);

  CategoryCarouselItemModelBuilder imageBaseUrl(String imageBaseUrl);

  CategoryCarouselItemModelBuilder categoryCarouselItem(Tiles categoryCarouselItem);

  /**
   * No range is checked here. The value is stored exactly as given.
   */
  CategoryCarouselItemModelBuilder index(int index);

  /**
   * This takes any Relay, not only a PublishRelay. Whatever relay is passed is the one used for
   * icon events.
   */
  CategoryCarouselItemModelBuilder homeCircularIconRelay(
      Relay<HomeCircularIconRelay> homeCircularIconRelay);

  /**
   * Epoxy model layout used for the model this builder will create.
   */
  CategoryCarouselItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Register a listener that will be called when the view is bound to the model.
   */
  CategoryCarouselItemModelBuilder onBind(
      OnModelBoundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener that will be called when the view is unbound from the model.
   */
  CategoryCarouselItemModelBuilder onUnbind(
      OnModelUnboundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener that will be called when a model's visibility state changes.
   */
  CategoryCarouselItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Register a listener that will be called when a model's visibility changes.
   */
  CategoryCarouselItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Overrides the default span size of the model within a grid layout.
   */
  CategoryCarouselItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
