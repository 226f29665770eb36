package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

/**
 * A builder interface to be implemented by the {@link BannerCarouselModel} subclass.
 * Use this builder to have auto-complete support while constructing the model.
 */
@EpoxyBuildScope
public interface BannerCarouselModelBuilder {

  /**
   * Every id overload sets the key the controller uses to match this model between builds. Keep it
   * stable for the same banner and distinct from sibling models in one controller.
   */
  BannerCarouselModelBuilder id(long id);

  BannerCarouselModelBuilder id(long id1, long id2);

  BannerCarouselModelBuilder id(@Nullable CharSequence key);

  BannerCarouselModelBuilder id(@Nullable CharSequence key, long id);

  BannerCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BannerCarouselModelBuilder id(@Nullable Number... ids);

  BannerCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a OnModelBoundListener that will be called when the controller binds this model.
   */
  BannerCarouselModelBuilder onBind(OnModelBoundListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelUnboundListener that will be called when the controller unbinds this model.
   */
  BannerCarouselModelBuilder onUnbind(OnModelUnboundListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener that will be called when the state of this model changes.
   */
  BannerCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a OnModelVisibilityChangedListener that will be called as the model is scrolled on and off the screen.
   */
  BannerCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Each setter returns the builder so calls chain. Values must be set before the model is added
   * to a controller.
   */
  BannerCarouselModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

  BannerCarouselModelBuilder imageUrl(String imageUrl);

  BannerCarouselModelBuilder position(int position);

  BannerCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * The relay is compared with equals when models are diffed, so passing a different relay
   * instance marks the banner as changed.
   */
  BannerCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  BannerCarouselModelBuilder deeplink(String deeplink);

  /**
   * Null clears any override, and the span size falls back to the model's own default.
   */
  BannerCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
