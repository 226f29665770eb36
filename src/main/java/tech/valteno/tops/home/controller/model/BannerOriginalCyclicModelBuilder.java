/*
 * Declares the chainable setters used to configure a BannerOriginalCyclicModel_ before adding it
 * to an Epoxy build. Each call returns the builder, so id, layout, banner data, helpers and
 * listeners can be set in one expression. Besides the banner layout, the model receives the
 * schedulers, image preloader and visibility tracker. It also takes three Rx relays for tracking,
 * banner and slide events, plus callbacks for bind, unbind and visibility changes.
 */
package tech.valteno.tops.home.controller.model;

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

@EpoxyBuildScope
public interface BannerOriginalCyclicModelBuilder {
  /**
   * Every id overload reduces its arguments to one id that Epoxy uses to match models across
   * builds, so each banner model added in one build needs its own id.
   */
  BannerOriginalCyclicModelBuilder id(long id);

  BannerOriginalCyclicModelBuilder id(long id1, long id2);

  BannerOriginalCyclicModelBuilder id(@Nullable CharSequence key);

  BannerOriginalCyclicModelBuilder id(@Nullable CharSequence key, long id);

  BannerOriginalCyclicModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

  BannerOriginalCyclicModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the model's default layout resource; the argument must be a valid layout resource id.
   */
  BannerOriginalCyclicModelBuilder layout(@LayoutRes int layoutRes);

  BannerOriginalCyclicModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BannerOriginalCyclicModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  BannerOriginalCyclicModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

  BannerOriginalCyclicModelBuilder epoxyModelPreloader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

  BannerOriginalCyclicModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker);

  /**
   * Events go out as a map from String keys to lists of AnalyticBanner, so one emission can carry
   * several banners per key.
   */
  BannerOriginalCyclicModelBuilder trackingBannerRelay(
      Relay<Map<String, List<AnalyticBanner>>> relay);

  BannerOriginalCyclicModelBuilder bannerRelay(Relay<BannerRelay> relay);

  BannerOriginalCyclicModelBuilder bannerSlideRelay(Relay<BannerSlideRelay> relay);

  BannerOriginalCyclicModelBuilder onBind(
      OnModelBoundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> list);

  BannerOriginalCyclicModelBuilder onUnbind(
      OnModelUnboundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> list);

  /**
   * Visibility callbacks fire only while an EpoxyVisibilityTracker is attached to the RecyclerView
   * showing this model.
   */
  BannerOriginalCyclicModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> list);

  BannerOriginalCyclicModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> list);
}
