/*
 * Lists the fluent calls for configuring an InSeason2List row: the id overloads, layout, the four
 * lifecycle listeners, span size, and the row's data (story relay, tiles, content type and image
 * base URL). Each call returns the builder so settings can be chained, and InSeason2ListModel_
 * implements every one of them.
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

/**
 * EpoxyBuildScope marks this as a builder receiver for Kotlin model-building blocks, limiting
 * which outer builders a nested block can reach implicitly.
 */
@EpoxyBuildScope
public interface InSeason2ListModelBuilder {
  InSeason2ListModelBuilder id(long id);

  InSeason2ListModelBuilder id(long key1, long key2);

  InSeason2ListModelBuilder id(@Nullable CharSequence key);

  InSeason2ListModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  InSeason2ListModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * Each id overload is one way of giving the row a stable id for diffing.
   */
  InSeason2ListModelBuilder id(@Nullable Number... ids);

  InSeason2ListModelBuilder layout(@LayoutRes int _layoutRes);

  /**
   * The listener types are bound to InSeason2ListModel_, so each callback receives the concrete
   * model.
   */
  InSeason2ListModelBuilder onBind(
      OnModelBoundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelBoundListener);

  InSeason2ListModelBuilder onUnbind(
      OnModelUnboundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  InSeason2ListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  InSeason2ListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  InSeason2ListModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The relay is stored with the row, so the row can pass story events to whoever subscribes to
   * it.
   */
  InSeason2ListModelBuilder storyRelay(Relay<StoryTileRelay> storyRelay);

  InSeason2ListModelBuilder tiles(Tiles tiles);

  InSeason2ListModelBuilder contentType(String contentType);

  InSeason2ListModelBuilder imageBaseUrl(String imageBaseUrl);
}
