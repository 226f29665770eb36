/*
 * Declares the chained setters for the cyclic stripped-banner list model, and
 * StrippedBannerCyclicModel_ implements every one of them. Each method sets one value and returns
 * the builder, so calls chain. Callers pick one id overload, then supply the banner data, the
 * schedulers, the image preloader and the relay of StripBannerRelay values, plus optional bind,
 * unbind and visibility listeners. The implementing model rejects setter calls once it has been
 * added to a controller, so all setters must run before that step.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.StrippedBanner;
import tech.valteno.tops.v2.relay.StripBannerRelay;

/**
 * Epoxy's Kotlin DSL marker: inside a builder lambda, a call cannot quietly resolve to an outer
 * builder's receiver.
 */
@EpoxyBuildScope
public interface StrippedBannerCyclicModelBuilder {

    StrippedBannerCyclicModelBuilder id(long id);

    /**
     * Numbers and CharSequence keys are reduced by the base model to a single long id. Equal
     * inputs give equal ids, and Epoxy's diffing relies on this to match rows between builds.
     */
    StrippedBannerCyclicModelBuilder id(@Nullable Number... ids);

    StrippedBannerCyclicModelBuilder id(long id1, long id2);

    StrippedBannerCyclicModelBuilder id(@Nullable CharSequence key);

    StrippedBannerCyclicModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    StrippedBannerCyclicModelBuilder id(@Nullable CharSequence key, long id);

    StrippedBannerCyclicModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener generics name StrippedBannerCyclicModel_, not this interface, so callbacks
     * receive the concrete model with its getters.
     */
    StrippedBannerCyclicModelBuilder onBind(OnModelBoundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerCyclicModelBuilder onUnbind(OnModelUnboundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerCyclicModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerCyclicModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerCyclicModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

    StrippedBannerCyclicModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StrippedBannerCyclicModelBuilder epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

    StrippedBannerCyclicModelBuilder stripSlider(StrippedBanner stripSlider);

    StrippedBannerCyclicModelBuilder topsStrippedBannerRelay(Relay<StripBannerRelay> topsStrippedBannerRelay);
}
