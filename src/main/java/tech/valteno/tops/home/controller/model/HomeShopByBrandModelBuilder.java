/*
 * Fluent builder contract for HomeShopByBrandModel_. It combines the standard Epoxy setters for
 * ids, layout, span size and the four listeners with four data inputs: a TopsBanner, a section
 * name, an index and a Relay of BannerRelay values. Each method returns the builder so calls
 * chain. @EpoxyBuildScope marks it for Epoxy's Kotlin DSL so nested blocks cannot reach an outer
 * builder by accident.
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
public interface HomeShopByBrandModelBuilder {

  /**
   * The id overloads give several ways to form the same model id, from numbers, longs or strings.
   */
  HomeShopByBrandModelBuilder id(@Nullable Number... ids);

  HomeShopByBrandModelBuilder id(long id);

  HomeShopByBrandModelBuilder id(long id1, long id2);

  HomeShopByBrandModelBuilder id(@Nullable CharSequence key);

  HomeShopByBrandModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  HomeShopByBrandModelBuilder id(@Nullable CharSequence key, long id);

  HomeShopByBrandModelBuilder layout(@LayoutRes int layoutRes);

  HomeShopByBrandModelBuilder onBind(
      OnModelBoundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener);

  HomeShopByBrandModelBuilder onUnbind(
      OnModelUnboundListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener);

  HomeShopByBrandModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener);

  HomeShopByBrandModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeShopByBrandModel_, EpoxyViewBindingHolder> listener);

  /**
   * Supplies the banner shown by this row.
   */
  HomeShopByBrandModelBuilder topsBanner(TopsBanner topsBanner);

  /**
   * Section label, passed as a plain string.
   */
  HomeShopByBrandModelBuilder sectionName(String sectionName);

  /**
   * Index passed to the model as a plain int.
   */
  HomeShopByBrandModelBuilder index(int index);

  /**
   * An RxRelay Relay both accepts and emits values and never completes or errors. It is passed in
   * as is, so the model receives the caller's relay.
   */
  HomeShopByBrandModelBuilder bannerRelay(
      Relay<BannerRelay> bannerRelay);

  /**
   * A null callback is allowed by the annotation.
   */
  HomeShopByBrandModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
