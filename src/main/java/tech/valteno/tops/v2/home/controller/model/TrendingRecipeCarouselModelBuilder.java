/*
 * Declares the chained setter contract for the trending recipe carousel model: every method takes
 * one value and returns the builder, so a caller can configure a model in one expression inside an
 * Epoxy build scope. TrendingRecipeCarouselModel_ implements it, and its setters record each
 * change through Epoxy's mutation check before storing the value. The id overloads, layout and
 * span size pass through to EpoxyModel. The remaining setters hold the carousel's tiles, image
 * base URL, content type, two relays and four lifecycle listeners.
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
 * A builder interface to collect values before building a model.
 * <p>
 * You should not implement this interface.
 */
@EpoxyBuildScope
public interface TrendingRecipeCarouselModelBuilder {

    /**
     * The implementation stores this value in contentType, which takes part in equals and
     * hashCode. Changing it therefore makes Epoxy treat the model as changed on the next diff.
     */
    TrendingRecipeCarouselModelBuilder contentType(String content_type);

    /**
     * Epoxy matches models across rebuilds by this id, so it must be stable and unique among the
     * models of one controller. The overloads below combine several keys or numbers into that one
     * id.
     */
    TrendingRecipeCarouselModelBuilder id(@Nullable CharSequence key);

    /**
     * @see #id(CharSequence)
     */
    TrendingRecipeCarouselModelBuilder id(long id);

    /**
     * @see #id(CharSequence)
     */
    TrendingRecipeCarouselModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see #id(CharSequence)
     */
    TrendingRecipeCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

    /**
     * @see #id(CharSequence)
     */
    TrendingRecipeCarouselModelBuilder id(long id, long id2);

    /**
     * @see #id(CharSequence)
     */
    TrendingRecipeCarouselModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout resource that the implementation returns when this is never
     * called.
     */
    TrendingRecipeCarouselModelBuilder layout(@LayoutRes int layoutRes);

    TrendingRecipeCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The tile list is compared with equals when models are diffed, so passing an equal StoryTiles
     * keeps the existing binding.
     */
    TrendingRecipeCarouselModelBuilder trendingRecipeCarouselList(StoryTiles trendingRecipeCarouselList);

    /**
     * Each relay is compared with equals as well, so passing a different relay instance counts as
     * a model change.
     */
    TrendingRecipeCarouselModelBuilder trendingRecipeRelay(Relay<StoryTileRelay> trendingRecipeRelay);

    TrendingRecipeCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    /**
     * Takes the same PublishRelay<ViewAllRelay> type as ViewAllCarouselModelBuilder.viewAllRelay,
     * so one relay can feed both models.
     */
    TrendingRecipeCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    /**
     * Listener setters differ from the data setters: the implementation compares listeners only by
     * whether they are set. Replacing one lambda with another does not cause a rebind.
     */
    TrendingRecipeCarouselModelBuilder onBind(
            OnModelBoundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> listener
    );

    TrendingRecipeCarouselModelBuilder onUnbind(
            OnModelUnboundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> listener
    );

    TrendingRecipeCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> listener
    );

    TrendingRecipeCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> listener
    );
}
