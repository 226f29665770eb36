/*
 * Declares the chained setter contract for a horizontal carousel row. Callers supply the story
 * tiles, a relay for tile events, an image base URL, a relay for view-all events and a content
 * type, along with Epoxy's id, layout, span and lifecycle-listener options. Every method returns
 * the builder, so one chain configures a row, and InSeason2OneColumnHorizontalCarouselModel_
 * implements it.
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
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.StoryTiles;

/**
 * Marks the builder for use with Epoxy's Kotlin model-building scope.
 */
@EpoxyBuildScope
public interface InSeason2OneColumnHorizontalCarouselModelBuilder {
    InSeason2OneColumnHorizontalCarouselModelBuilder storyTiles(StoryTiles storyTiles);

    /**
     * Any Relay subtype is accepted for tile events, while viewAllRelay below requires a
     * PublishRelay.
     */
    InSeason2OneColumnHorizontalCarouselModelBuilder storyRelay(Relay<StoryTileRelay> storyRelay);

    InSeason2OneColumnHorizontalCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    InSeason2OneColumnHorizontalCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    InSeason2OneColumnHorizontalCarouselModelBuilder contentType(String contentType);

    /**
     * The id overloads set the identity Epoxy uses to match this row across rebuilds. The
     * multi-part forms combine their parts into one id, so the same parts must be passed on each
     * build for the row to be recognised as the same.
     */
    InSeason2OneColumnHorizontalCarouselModelBuilder id(long id);

    InSeason2OneColumnHorizontalCarouselModelBuilder id(long id1, long id2);

    InSeason2OneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key);

    InSeason2OneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key1,
            @Nullable CharSequence... key2);

    InSeason2OneColumnHorizontalCarouselModelBuilder id(@Nullable Number... keys);

    InSeason2OneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key, long id);

    InSeason2OneColumnHorizontalCarouselModelBuilder layout(@LayoutRes int layoutRes);

    InSeason2OneColumnHorizontalCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners receive the concrete model class, so a callback can read the row's attributes
     * through its accessors without a cast.
     */
    InSeason2OneColumnHorizontalCarouselModelBuilder onBind(OnModelBoundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);

    InSeason2OneColumnHorizontalCarouselModelBuilder onUnbind(OnModelUnboundListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);

    InSeason2OneColumnHorizontalCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);

    InSeason2OneColumnHorizontalCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InSeason2OneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);
}
