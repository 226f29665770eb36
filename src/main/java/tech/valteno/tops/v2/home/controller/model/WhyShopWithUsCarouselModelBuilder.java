/*
 * Declares the chainable calls for setting up a WhyShopWithUsCarouselModel_: content fields, two
 * relays, optional lifecycle listeners, layout, span size and id. Each call returns the builder so
 * a whole model can be described in one chain.
 */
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
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * Marks the interface as a scope for Epoxy's model-building DSL. Only the calls declared here can
 * be reached through the builder type; show and hide exist only on the concrete model.
 */
@EpoxyBuildScope
public interface WhyShopWithUsCarouselModelBuilder {
  WhyShopWithUsCarouselModelBuilder onBind(OnModelBoundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> listener);

  WhyShopWithUsCarouselModelBuilder onUnbind(OnModelUnboundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> listener);

  WhyShopWithUsCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> listener);

  WhyShopWithUsCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * The tile list drives equality of the built model, so passing a list that is later changed in
   * place changes the model's hash code.
   */
  WhyShopWithUsCarouselModelBuilder tiles(List<Tiles> tiles);

  /**
   * Any Relay is accepted here, whereas viewAllRelay below requires a PublishRelay.
   */
  WhyShopWithUsCarouselModelBuilder homeWhyShopWithUsRelay(
      Relay<HomeWhyShopWithUsRelay> homeWhyShopWithUsRelay);

  WhyShopWithUsCarouselModelBuilder viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay);

  WhyShopWithUsCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  WhyShopWithUsCarouselModelBuilder componentId(String componentId);

  /**
   * Overrides the layout resource the parent uses by default.
   */
  WhyShopWithUsCarouselModelBuilder layout(@LayoutRes int layoutRes);

  WhyShopWithUsCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads mirror the parent's ways of forming an id from numbers, strings or a key with
   * a number.
   */
  WhyShopWithUsCarouselModelBuilder id(long id);

  WhyShopWithUsCarouselModelBuilder id(@Nullable Number... ids);

  WhyShopWithUsCarouselModelBuilder id(long id1, long id2);

  WhyShopWithUsCarouselModelBuilder id(@Nullable CharSequence id);

  WhyShopWithUsCarouselModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  WhyShopWithUsCarouselModelBuilder id(@Nullable CharSequence key, long id);
}
