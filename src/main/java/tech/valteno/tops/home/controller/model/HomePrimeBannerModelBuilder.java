/*
 * Declares the chained setter set for HomePrimeBannerModel_, in which every method returns the
 * builder so calls can be strung together. Besides the standard id, layout, span and
 * lifecycle-listener setters, it exposes the two banner inputs: the banner layout data and the
 * relay for upgrade events.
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
import tech.valteno.tops.home.relay.UpgradePrimeRelay;

/**
 * The Epoxy build-scope marker keeps this builder's setters from being resolved against an outer
 * builder in nested DSL blocks.
 */
@EpoxyBuildScope
public interface HomePrimeBannerModelBuilder {

  /**
   * The id overloads accept a long, a long pair, char sequences, a char sequence with a long, or
   * numbers, giving several ways to form a stable id.
   */
  HomePrimeBannerModelBuilder id(long id);

  HomePrimeBannerModelBuilder id(long id1, long id2);

  HomePrimeBannerModelBuilder id(@Nullable CharSequence key);

  HomePrimeBannerModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  HomePrimeBannerModelBuilder id(@Nullable CharSequence key, long id);

  HomePrimeBannerModelBuilder id(@Nullable Number... ids);

  HomePrimeBannerModelBuilder layout(@LayoutRes int layoutRes);

  HomePrimeBannerModelBuilder onBind(
      OnModelBoundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener);

  HomePrimeBannerModelBuilder onUnbind(
      OnModelUnboundListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener);

  HomePrimeBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener);

  HomePrimeBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePrimeBannerModel_, EpoxyViewBindingHolder> listener);

  HomePrimeBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the banner data, which takes part in the model's equality, so a new value makes the
   * model count as changed.
   */
  HomePrimeBannerModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  /**
   * Supplies the relay that the banner publishes UpgradePrimeRelay values to; it is also part of
   * equality.
   */
  HomePrimeBannerModelBuilder upgradePrimeRelay(Relay<UpgradePrimeRelay> upgradePrimeRelay);
}
