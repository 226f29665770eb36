/*
 * Lists the chainable setters for a featured-slider row model: the usual Epoxy id, layout,
 * listener and span options plus a banner relay, a section name, an index and a banner. Each
 * returns the builder, so a caller can configure the row in one chained expression before adding
 * it to a controller.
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
import tech.valteno.tops.home.model.TopsBanner;
import tech.valteno.tops.home.relay.BannerRelay;

@EpoxyBuildScope
public interface FeaturedSliderModelBuilder {

  /**
   * Alternative id forms for keying the row. A key that stays the same across rebuilds lets
   * diffing recognise the same slider.
   */
  FeaturedSliderModelBuilder id(long id);

  FeaturedSliderModelBuilder id(long id1, long id2);

  FeaturedSliderModelBuilder id(@Nullable CharSequence key);

  FeaturedSliderModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  FeaturedSliderModelBuilder id(@Nullable CharSequence key, long id);

  FeaturedSliderModelBuilder id(@Nullable Number... ids);

  FeaturedSliderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed to the concrete generated model so they can read its data through its
   * getters.
   */
  FeaturedSliderModelBuilder onBind(
      OnModelBoundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> listener);

  FeaturedSliderModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedSliderModel_, EpoxyViewBindingHolder> listener);

  FeaturedSliderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> listener);

  FeaturedSliderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedSliderModel_, EpoxyViewBindingHolder> listener);

  FeaturedSliderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Data setters for the slider. The interface puts no range on index and no null rule on the
   * string or banner; it only fixes each setter's name and parameter type.
   */
  FeaturedSliderModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

  FeaturedSliderModelBuilder sectionName(String sectionName);

  FeaturedSliderModelBuilder index(int index);

  FeaturedSliderModelBuilder topsBanner(TopsBanner topsBanner);
}
