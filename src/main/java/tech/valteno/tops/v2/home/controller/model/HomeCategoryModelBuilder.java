/*
 * Declares the chainable setters for configuring a HomeCategoryModel: its id and layout, its
 * component and carousel attributes, its Tiles data, an image base URL, its index, a
 * HomeCircularIconRelay, and its lifecycle, visibility and span size callbacks. Every method
 * returns the builder so calls can be chained.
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
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * A builder interface for creating {@link HomeCategoryModel}.
 */
@EpoxyBuildScope
public interface HomeCategoryModelBuilder {
  /**
   * The id overloads differ only in how the identity is formed: from one or two longs, a key, a
   * key with a number, several keys, or several numbers.
   */
  HomeCategoryModelBuilder id(long id);

  HomeCategoryModelBuilder id(long id1, long id2);

  HomeCategoryModelBuilder id(@Nullable CharSequence key);

  HomeCategoryModelBuilder id(@Nullable CharSequence key, long id);

  HomeCategoryModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeCategoryModelBuilder id(@Nullable Number... otherIds);

  HomeCategoryModelBuilder layout(@LayoutRes int layoutRes);

  HomeCategoryModelBuilder componentId(String componentId);

  HomeCategoryModelBuilder componentType(String componentType);

  HomeCategoryModelBuilder renderAsTransparentItem(boolean renderAsTransparentItem);

  HomeCategoryModelBuilder carouselType(String carouselType);

  HomeCategoryModelBuilder imageBaseUrl(String imageBaseUrl);

  HomeCategoryModelBuilder index(int index);

  HomeCategoryModelBuilder categoryCarousel(Tiles categoryCarousel);

  HomeCategoryModelBuilder homeCircularIconRelay(
      Relay<HomeCircularIconRelay> homeCircularIconRelay);

  /**
   * The bind, unbind and visibility listeners receive the concrete HomeCategoryModel_ type, so a
   * listener can read the values set through this builder.
   */
  HomeCategoryModelBuilder onBind(
      OnModelBoundListener<HomeCategoryModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeCategoryModelBuilder onUnbind(
      OnModelUnboundListener<HomeCategoryModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeCategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeCategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Takes an optional span size callback; null is allowed, as the annotation declares.
   */
  HomeCategoryModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
