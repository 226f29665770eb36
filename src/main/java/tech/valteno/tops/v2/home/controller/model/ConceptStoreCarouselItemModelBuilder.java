/*
 * Declares the chainable setters for the concept store carousel item model: Epoxy's id, layout and
 * span options, the carousel tiles, two relays, the image base URL, and listener hooks typed to
 * ConceptStoreCarouselItemModel_. Every method returns the builder, so one expression can
 * configure a whole item.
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
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.StoreCarousel;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * A builder interface for the concept store carousel item model's setters.
 */
@EpoxyBuildScope
public interface ConceptStoreCarouselItemModelBuilder {
  /**
   * The id overloads accept one or two longs, string keys or numbers, and all of them end up
   * setting the single identity Epoxy uses to match this item across builds.
   */
  ConceptStoreCarouselItemModelBuilder id(long id);

  ConceptStoreCarouselItemModelBuilder id(long id1, long id2);

  ConceptStoreCarouselItemModelBuilder id(@Nullable CharSequence key);

  ConceptStoreCarouselItemModelBuilder id(@Nullable CharSequence key, long id);

  ConceptStoreCarouselItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ConceptStoreCarouselItemModelBuilder id(@Nullable Number... ids);

  ConceptStoreCarouselItemModelBuilder layout(@LayoutRes int layoutRes);

  ConceptStoreCarouselItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The carousel data is typed Tiles. Of the relays below, storeClickRelay emits StoreCarousel
   * values and conceptStoreRelay emits Tiles.
   */
  ConceptStoreCarouselItemModelBuilder storeCarousel(Tiles storeCarousel);

  ConceptStoreCarouselItemModelBuilder storeClickRelay(Relay<StoreCarousel> storeClickRelay);

  ConceptStoreCarouselItemModelBuilder imageBaseUrl(String imageBaseUrl);

  ConceptStoreCarouselItemModelBuilder conceptStoreRelay(PublishRelay<Tiles> conceptStoreRelay);

  /**
   * Listener setters use the concrete model type, so callbacks receive an object whose getters
   * expose the stored fields.
   */
  ConceptStoreCarouselItemModelBuilder onBind(
      OnModelBoundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener);

  ConceptStoreCarouselItemModelBuilder onUnbind(
      OnModelUnboundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener);

  ConceptStoreCarouselItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener);

  ConceptStoreCarouselItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener);
}
