/*
 * Declares the chained setup calls for the cyclic banner model. They cover Epoxy identity, layout,
 * the bind and visibility listeners and span size, plus the banner layout data, the relays, the
 * scheduler facade, the visibility tracker and the preloader that the model carries. Each call
 * returns the builder so calls can be chained, and BannerCyclicModel_ implements every one of
 * them.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.DimenRes;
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
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.AnalyticBanner;
import tech.valteno.tops.home.relay.BannerRelay;
import tech.valteno.tops.home.relay.BannerSlideRelay;

/**
 * Model builder interface.
 */
@EpoxyBuildScope
public interface BannerCyclicModelBuilder {

    /**
     * Sets the Epoxy model id from one number; the controller uses ids to match models between one
     * build and the next.
     */
    BannerCyclicModelBuilder id(long id);

    /**
     * Combines two numbers into a single id, for items that need a two-part key.
     */
    BannerCyclicModelBuilder id(long id, long id2);

    BannerCyclicModelBuilder id(@Nullable CharSequence key);

    BannerCyclicModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * Builds one id from a key plus any number of further keys.
     */
    BannerCyclicModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Builds one id from any number of numbers; the array is marked nullable.
     */
    BannerCyclicModelBuilder id(@Nullable Number... others);

    /**
     * Replaces the layout resource that BannerCyclicModel_ otherwise uses by default.
     */
    BannerCyclicModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener called after each bind with the model, its holder and the adapter position.
     */
    BannerCyclicModelBuilder onBind(OnModelBoundListener<BannerCyclicModel_, EpoxyViewBindingHolder> listener);

    BannerCyclicModelBuilder onUnbind(OnModelUnboundListener<BannerCyclicModel_, EpoxyViewBindingHolder> listener);

    /**
     * Receives Epoxy's visibility state codes for this item's view.
     */
    BannerCyclicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCyclicModel_, EpoxyViewBindingHolder> listener);

    /**
     * Receives the visible height and width, both as percentages and as pixel sizes.
     */
    BannerCyclicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCyclicModel_, EpoxyViewBindingHolder> listener);

    BannerCyclicModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BannerCyclicModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

    /**
     * Takes a dimension resource id, not a pixel value.
     */
    BannerCyclicModelBuilder bottomMargin(@DimenRes int bottomMargin);

    BannerCyclicModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

    /**
     * Relay carrying maps from a string key to a list of analytic banner entries.
     */
    BannerCyclicModelBuilder trackingBannerRelay(Relay<Map<String, List<AnalyticBanner>>> trackingBannerRelay);

    BannerCyclicModelBuilder bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay);

    BannerCyclicModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

    BannerCyclicModelBuilder epoxyVisibilityTracker(EpoxyVisibilityTracker epoxyVisibilityTracker);

    BannerCyclicModelBuilder epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

    /**
     * Progress flag passed to the model; it becomes false after a reset.
     */
    BannerCyclicModelBuilder showBannerProgressView(boolean showBannerProgressView);

    BannerCyclicModelBuilder contentGroup(String contentGroup);
}
