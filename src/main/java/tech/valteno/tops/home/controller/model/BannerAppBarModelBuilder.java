/*
 * Declares the chainable setter surface for building a banner app-bar Epoxy model. Every method
 * returns the builder, so calls can be strung together inside an Epoxy build scope. The set covers
 * the banner layout data, two RxRelay channels, the model id overloads, the row layout, lifecycle
 * and visibility listeners and span sizing. BannerAppBarModel_ implements it, and each method
 * there returns that same model object.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.BannerRelay;
import tech.valteno.tops.home.relay.BannerSlideRelay;

@EpoxyBuildScope
public interface BannerAppBarModelBuilder {

  BannerAppBarModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  /**
   * Relay that receives BannerRelay values from the banner. Passing null leaves no relay set.
   */
  BannerAppBarModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

  BannerAppBarModelBuilder bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay);

  BannerAppBarModelBuilder id(long id);

  /**
   * Overloads all set the single Epoxy id that keeps a model stable across rebuilds. They differ
   * only in which key forms are combined into it.
   */
  BannerAppBarModelBuilder id(long id1, long id2);

  BannerAppBarModelBuilder id(@Nullable CharSequence key);

  BannerAppBarModelBuilder id(@Nullable CharSequence key, long id);

  BannerAppBarModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BannerAppBarModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default row layout. Without this call the model uses its default layout
   * resource.
   */
  BannerAppBarModelBuilder layout(@LayoutRes int layoutRes);

  BannerAppBarModelBuilder onBind(
      OnModelBoundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelBoundListener);

  BannerAppBarModelBuilder onUnbind(
      OnModelUnboundListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  BannerAppBarModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  BannerAppBarModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerAppBarModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Null clears any span override, so the model takes the span size the layout manager would give
   * it otherwise.
   */
  BannerAppBarModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
