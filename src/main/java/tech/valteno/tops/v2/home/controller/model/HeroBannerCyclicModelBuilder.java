/*
 * Fluent setter contract for HeroBannerCyclicModel_, in which every method returns the builder so
 * that calls can chain. Besides the usual Epoxy listeners, ids, layout and span settings, it
 * accepts the banner layout data, component id and name, an image base URL, a scheduler facade, a
 * preloader, a visibility tracker and several RxRelay relays. The relays are Observables that also
 * accept values and never terminate, so one model can push events into streams that other code
 * subscribes to.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout;

/**
 * A builder interface for creating {@link HeroBannerCyclicModel}.
 */
@EpoxyBuildScope
public interface HeroBannerCyclicModelBuilder {

    /**
     * The listener type parameter is HeroBannerCyclicModel_, so a callback receives the concrete
     * model together with the bound EpoxyViewBindingHolder.
     */
    HeroBannerCyclicModelBuilder onBind(
            OnModelBoundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclicModelBuilder onUnbind(
            OnModelUnboundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclicModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclicModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclicModelBuilder layout(@LayoutRes int layoutRes);

    HeroBannerCyclicModelBuilder topsHeroBannerLayout(TopsHeroBannerLayout topsHeroBannerLayout);

    /**
     * componentId and componentName are plain Strings next to each other, so passing one in place
     * of the other still compiles.
     */
    HeroBannerCyclicModelBuilder componentId(String componentId);

    HeroBannerCyclicModelBuilder componentName(String componentName);

    HeroBannerCyclicModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

    HeroBannerCyclicModelBuilder imageBaseUrl(String imageBaseUrl);

    HeroBannerCyclicModelBuilder epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

    HeroBannerCyclicModelBuilder epoxyVisibilityTracker(EpoxyVisibilityTracker epoxyVisibilityTracker);

    /**
     * couponRelay and couponTermAndConditionRelay have the same type, Relay<HomeCouponRelay>, so
     * swapping the two arguments compiles without any warning.
     */
    HeroBannerCyclicModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

    HeroBannerCyclicModelBuilder couponTermAndConditionRelay(Relay<HomeCouponRelay> couponTermAndConditionRelay);

    /**
     * Each value pushed through this relay is a whole map from String keys to lists of coupon
     * entries, not a single entry.
     */
    HeroBannerCyclicModelBuilder trackingCouponRelay(Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay);

    HeroBannerCyclicModelBuilder topsHeroBannerRelay(Relay<HomeHeroBannerRelay> topsHeroBannerRelay);

    /**
     * Unlike the other relays, this setter requires a PublishRelay in particular, which delivers
     * only values emitted after a consumer has subscribed.
     */
    HeroBannerCyclicModelBuilder trackingHeroBannerRelay(PublishRelay<Map<String, List<HomeHeroBannerRelay>>> trackingHeroBannerRelay);

    /**
     * The id overloads cover a single long, two longs, a string key, a key plus a long, several
     * string keys and a varargs list of numbers.
     */
    HeroBannerCyclicModelBuilder id(long id);

    HeroBannerCyclicModelBuilder id(long id1, long id2);

    HeroBannerCyclicModelBuilder id(@Nullable CharSequence key);

    HeroBannerCyclicModelBuilder id(@Nullable CharSequence key, long id);

    HeroBannerCyclicModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys
    );

    HeroBannerCyclicModelBuilder id(@Nullable Number... ids);

    /**
     * The callback may be null.
     */
    HeroBannerCyclicModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback
    );
}
