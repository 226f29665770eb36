/*
 * Declares the chainable setter set for the exclusive campaign one-column horizontal carousel
 * model, and every method returns the builder so calls can be chained. The setters cover relays
 * for view-all, add-to-cart, product clicks, product tracking, campaign cards and terms text. They
 * also cover the campaign layout, current cart info, image base URL, guest flag and a visibility
 * tracker, along with the standard Epoxy id, layout, listener and span options.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout;

/**
 * A proxy interface to implement builder methods on the parent type.
 *
 * <p>By implementing this interface your model gets a builder API.
 */
@EpoxyBuildScope
public interface ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder {
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder layout(@LayoutRes int layoutRes);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder addToCartRelay(
      PublishRelay<AddToCartRelay> addToCartRelay);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay);

  /**
   * The tracking relay emits maps from String keys to lists of analytics products, so a single
   * emission can carry several groups of products.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder exclusiveCampaignProductTrackingRelay(
      PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> exclusiveCampaignProductTrackingRelay);

  /**
   * Unlike the product relay, the card relay emits the whole ExclusiveCampaign object.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder exclusiveCampaignCardRelay(
      PublishRelay<ExclusiveCampaign> exclusiveCampaignCardRelay);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder isGuestUser(boolean isGuestUser);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder exclusiveCampaignLayout(
      ExclusiveCampaignLayout exclusiveCampaignLayout);

  /**
   * This parameter is typed as the general Relay of String rather than PublishRelay, so any relay
   * implementation can be passed here.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder termAndConditionRelay(
      Relay<String> termAndConditionRelay);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo);

  /**
   * The carousel takes an EpoxyVisibilityTracker from outside instead of creating one, so the
   * caller decides which tracker watches its items.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker);

  /**
   * Both visibility listeners are typed to the concrete carousel model, so a callback receives
   * that model without a cast.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * The id overloads mirror the base model's id options: one or two longs, text keys, text plus a
   * long, or varargs numbers.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(long id);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(long id, long id2);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence id);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence id, long id2);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * The bind and unbind listeners are typed to the concrete model class, like the visibility
   * listeners above.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<ExclusiveCampaignOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback is allowed here.
   */
  ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
