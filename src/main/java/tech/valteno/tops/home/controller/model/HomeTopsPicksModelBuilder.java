/*
 * Declares the chained setters for a row model that carries a TopsBanner, a section name, an int
 * index and a Relay of BannerRelay, plus Epoxy's usual id, layout, listener and span hooks. Each
 * call returns the builder, so configuration reads as one chain.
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
public interface HomeTopsPicksModelBuilder {

  HomeTopsPicksModelBuilder id(long id);

  HomeTopsPicksModelBuilder id(@Nullable Number... ids);

  HomeTopsPicksModelBuilder id(long key1, long key2);

  HomeTopsPicksModelBuilder id(@Nullable CharSequence key);

  HomeTopsPicksModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HomeTopsPicksModelBuilder id(@Nullable CharSequence key, long id);

  HomeTopsPicksModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener parameters are typed on HomeTopsPicksModel_, so callbacks receive that concrete model
   * rather than this interface.
   */
  HomeTopsPicksModelBuilder onBind(OnModelBoundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener);

  HomeTopsPicksModelBuilder onUnbind(OnModelUnboundListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener);

  HomeTopsPicksModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener);

  HomeTopsPicksModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTopsPicksModel_, EpoxyViewBindingHolder> listener);

  /**
   * Takes a nullable callback that decides how many grid spans the row occupies.
   */
  HomeTopsPicksModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These four data setters take the same value types as the matching setters on
   * HomeShopByBrandModel_; index is a plain int.
   */
  HomeTopsPicksModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);

  HomeTopsPicksModelBuilder index(int index);

  HomeTopsPicksModelBuilder sectionName(String sectionName);

  HomeTopsPicksModelBuilder topsBanner(TopsBanner banner);
}
