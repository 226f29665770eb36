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

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from BannerModel.
 */
@EpoxyBuildScope
public interface BannerModelBuilder {

  /**
   * @param id an Epoxy ID
   */
  BannerModelBuilder id(long id);

  /**
   * @param ids parts of an Epoxy ID
   */
  BannerModelBuilder id(@Nullable Number... ids);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 second part of an Epoxy ID
   */
  BannerModelBuilder id(long id1, long id2);

  /**
   * In BannerModel_ this calls onMutation before storing the relay, so it must be set before the
   * model is added to a controller.
   */
  BannerModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

  /**
   * Stored and compared like bannerRelay; equals and hashCode in BannerModel_ include it.
   */
  BannerModelBuilder bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay);

  /**
   * The layout data is part of equality, so a value that differs from the previous build makes the
   * model differ.
   */
  BannerModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  /**
   * @param id an Epoxy ID
   */
  BannerModelBuilder id(@Nullable CharSequence id);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 further parts of an Epoxy ID
   */
  BannerModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  /**
   * @param id1 first part of an Epoxy ID
   * @param id2 second part of an Epoxy ID
   */
  BannerModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * @param value Layout resource ID
   */
  BannerModelBuilder layout(@LayoutRes int value);

  /**
   * @param value Add a custom span size override callback that will be called from {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
   */
  BannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback value);

  /**
   * In BannerModel_ only whether a bound listener is set affects equality, not which one.
   */
  BannerModelBuilder onBind(
      OnModelBoundListener<BannerModel_, EpoxyViewBindingHolder> onModelBoundListener);

  BannerModelBuilder onUnbind(OnModelUnboundListener<BannerModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  /**
   * In BannerModel_ the listener fires before the superclass handler.
   */
  BannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  BannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
