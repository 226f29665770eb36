/*
 * Declares the chainable setters used to configure a FeatureBrandCarouselModel_. Every method
 * returns the builder itself, so a caller sets ids, layout, listeners, relays, the carousel data
 * and a page-index subject in one expression. @EpoxyBuildScope is Epoxy's DSL marker, so Kotlin
 * build blocks cannot silently call an outer builder's methods.
 */
package tech.valteno.tops.v2.home.controller.model;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.BrandsCarousel;

@EpoxyBuildScope
public interface FeatureBrandCarouselModelBuilder {
    /**
     * Each id overload gives another way to form the model's stable identity from numbers or text
     * keys.
     */
    FeatureBrandCarouselModelBuilder id(long id);

    FeatureBrandCarouselModelBuilder id(@Nullable Number... ids);

    FeatureBrandCarouselModelBuilder id(long id1, long id2);

    FeatureBrandCarouselModelBuilder id(@Nullable CharSequence key);

    FeatureBrandCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    FeatureBrandCarouselModelBuilder id(@Nullable CharSequence key, long id);

    FeatureBrandCarouselModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bind, unbind and visibility listeners are typed to FeatureBrandCarouselModel_ so
     * callbacks receive the concrete model.
     */
    FeatureBrandCarouselModelBuilder onBind(OnModelBoundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> listener);

    FeatureBrandCarouselModelBuilder onUnbind(OnModelUnboundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> listener);

    FeatureBrandCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> listener);

    FeatureBrandCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> listener);

    FeatureBrandCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0);

    FeatureBrandCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    FeatureBrandCarouselModelBuilder componentId(String componentId);

    FeatureBrandCarouselModelBuilder activityContext(Context activityContext);

    /**
     * The PublishRelay setters hand over relays that the model can emit events into; PublishRelay
     * sends only to subscribers present at the time and keeps no past values.
     */
    FeatureBrandCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    FeatureBrandCarouselModelBuilder featureBrandRelay(PublishRelay<HomeBrandRelay> featureBrandRelay);

    /**
     * The tracking relay carries whole maps from a string key to lists of HomeBrandRelay items,
     * not single items.
     */
    FeatureBrandCarouselModelBuilder homeBrandTrackingRelay(PublishRelay<Map<String, List<HomeBrandRelay>>> homeBrandTrackingRelay);

    FeatureBrandCarouselModelBuilder brandsCarousel(BrandsCarousel brandsCarousel);

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a rebound view can read
     * the current integer immediately.
     */
    FeatureBrandCarouselModelBuilder brandCurrentPageIndexSubject(BehaviorSubject<Integer> subject);
}
