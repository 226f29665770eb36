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

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from BannerOriginalModel.
 */
@EpoxyBuildScope
public interface BannerOriginalModelBuilder {

  /**
   * @param id an Epoxy ID
   */
  BannerOriginalModelBuilder id(long id);

  /**
   * @param ids parts of an Epoxy ID
   */
  BannerOriginalModelBuilder id(@Nullable Number... ids);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 second part of an Epoxy ID
   */
  BannerOriginalModelBuilder id(long id1, long id2);

  /**
   * Returns the builder so that calls can be chained inside one build scope.
   */
  BannerOriginalModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

  /**
   * Sets the layout data the built model holds. Each setter returns the builder for chaining.
   */
  BannerOriginalModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  /**
   * @param id an Epoxy ID
   */
  BannerOriginalModelBuilder id(@Nullable CharSequence id);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 further parts of an Epoxy ID
   */
  BannerOriginalModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 second part of an Epoxy ID
   */
  BannerOriginalModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * @param value Layout resource ID
   */
  BannerOriginalModelBuilder layout(@LayoutRes int value);

  /**
   * @param value Add a custom span size override callback that will be called from {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
   */
  BannerOriginalModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value);

  /**
   * The listener's first type argument is BannerOriginalModel_, so it receives the concrete model,
   * not the builder.
   */
  BannerOriginalModelBuilder onBind(
      OnModelBoundListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelBoundListener);

  /**
   * Takes the same concrete model type as onBind.
   */
  BannerOriginalModelBuilder onUnbind(OnModelUnboundListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  /**
   * Receives the concrete model together with the new visibility state.
   */
  BannerOriginalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Receives the concrete model with the visible sizes and percentages.
   */
  BannerOriginalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerOriginalModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
