/*
 * Declares the chainable setters an Epoxy controller uses to configure a concept-store carousel
 * row before adding it: ids, lifecycle and visibility callbacks, span size, layout, and the data
 * and relays the row needs. Every method returns the builder so calls can be chained, and
 * ConceptStoreCarouselModel_ implements each one by storing the value, or passing it to the base
 * model, and returning itself.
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
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.StoreCarousel;
import tech.valteno.tops.v2.home.model.StoryTiles;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * A builder interface to set attributes on ConceptStoreCarouselModel_
 */
@EpoxyBuildScope
public interface ConceptStoreCarouselModelBuilder {

    /**
     * Ids let Epoxy match this row across rebuilds when diffing; these overloads accept a string
     * key, a key plus extra parts, numbers, or one or two longs, and the implementation forwards
     * each one to the base model.
     */
    ConceptStoreCarouselModelBuilder id(@Nullable CharSequence key);

    ConceptStoreCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    ConceptStoreCarouselModelBuilder id(@Nullable Number... otherIds);

    ConceptStoreCarouselModelBuilder id(@Nullable CharSequence key, long id);

    ConceptStoreCarouselModelBuilder id(long id);

    ConceptStoreCarouselModelBuilder id(long idPart1, long idPart2);

    /**
     * Set data binding onBind callback.
     */
    ConceptStoreCarouselModelBuilder onBind(
            OnModelBoundListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onUnbind callback.
     */
    ConceptStoreCarouselModelBuilder onUnbind(
            OnModelUnboundListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onVisibilityStateChanged callback.
     */
    ConceptStoreCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onVisibilityChanged callback.
     */
    ConceptStoreCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ConceptStoreCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Null is allowed here; the implementation hands the callback to the base model unchanged.
     */
    ConceptStoreCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The model keeps the given relay reference and uses it in equals and hashCode, so passing a
     * different relay object makes the row count as changed on the next diff.
     */
    ConceptStoreCarouselModelBuilder conceptStoreRelay(PublishRelay<Tiles> conceptStoreRelay);

    ConceptStoreCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    ConceptStoreCarouselModelBuilder storeClickRelay(Relay<StoreCarousel> storeClickRelay);

    ConceptStoreCarouselModelBuilder storeTiles(StoryTiles storeTiles);

    ConceptStoreCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    /**
     * Takes an Android layout resource id; the implementation passes it to the base model's layout
     * setter.
     */
    ConceptStoreCarouselModelBuilder layout(@LayoutRes int layoutRes);
}
