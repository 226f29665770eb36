/*
 * Declares the chained setup calls for a SimpleBannerModel. Besides the usual Epoxy id forms,
 * layout, four lifecycle listeners typed on SimpleBannerModel_ and span size, it has two content
 * setters for a TopsBannerLayout and a Relay of SimpleBannerRelay. Every method returns the
 * builder type, so a caller can chain them in one expression.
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
import tech.valteno.tops.home.relay.SimpleBannerRelay;

/**
 * Builder interface for {@link SimpleBannerModel}.
 */
@EpoxyBuildScope
public interface SimpleBannerModelBuilder {
  SimpleBannerModelBuilder id(long id);

  SimpleBannerModelBuilder id(long id1, long id2);

  SimpleBannerModelBuilder id(@Nullable CharSequence key);

  SimpleBannerModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  SimpleBannerModelBuilder id(@Nullable CharSequence key1, long key2);

  SimpleBannerModelBuilder id(@Nullable Number... keys);

  SimpleBannerModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name SimpleBannerModel_, so callbacks receive that concrete model rather
   * than this interface.
   */
  SimpleBannerModelBuilder onBind(OnModelBoundListener<SimpleBannerModel_, EpoxyViewBindingHolder> listener);

  SimpleBannerModelBuilder onUnbind(OnModelUnboundListener<SimpleBannerModel_, EpoxyViewBindingHolder> listener);

  SimpleBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> listener);

  SimpleBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> listener);

  SimpleBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This and bannerRelay are the only methods here that carry banner content rather than Epoxy
   * settings.
   */
  SimpleBannerModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

  SimpleBannerModelBuilder bannerRelay(Relay<SimpleBannerRelay> bannerRelay);
}
