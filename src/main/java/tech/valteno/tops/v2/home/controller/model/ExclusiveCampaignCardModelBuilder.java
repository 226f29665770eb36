/*
 * Declares the chainable setters for an exclusive campaign card model: its data, such as the
 * campaign, cart info and image base URL, the relays the card works with, and the Epoxy id,
 * layout, span and listener options. Each method returns the builder, so several settings can be
 * chained in one expression.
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
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;

/**
 * A builder interface for {@link ExclusiveCampaignCardModel_}.
 */
@EpoxyBuildScope
public interface ExclusiveCampaignCardModelBuilder {

  /**
   * The relay setters take relays that the caller creates and passes in, rather than ones the card
   * makes itself.
   */
  ExclusiveCampaignCardModelBuilder addToCartRelay(
      PublishRelay<AddToCartRelay> arg);

  ExclusiveCampaignCardModelBuilder epoxyVisibilityTracker(
      EpoxyVisibilityTracker arg);

  ExclusiveCampaignCardModelBuilder exclusiveCampaign(
      ExclusiveCampaign arg);

  ExclusiveCampaignCardModelBuilder exclusiveCampaignCardRelay(
      PublishRelay<ExclusiveCampaign> arg);

  ExclusiveCampaignCardModelBuilder exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> arg);

  /**
   * This relay carries a map from string keys to lists of analytics products.
   */
  ExclusiveCampaignCardModelBuilder exclusiveCampaignProductTrackingRelay(
      PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> arg);

  /**
   * The id overloads mirror Epoxy's model id methods; the model needs an id before it is added to
   * a controller.
   */
  ExclusiveCampaignCardModelBuilder id(long id);

  ExclusiveCampaignCardModelBuilder id(long id1, long id2);

  ExclusiveCampaignCardModelBuilder id(@Nullable CharSequence key);

  ExclusiveCampaignCardModelBuilder id(@Nullable CharSequence key, long id);

  ExclusiveCampaignCardModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ExclusiveCampaignCardModelBuilder id(@Nullable Number... ids);

  ExclusiveCampaignCardModelBuilder imageBaseUrl(String arg);

  /**
   * Takes a primitive boolean, so unlike the object arguments this value can never be null.
   */
  ExclusiveCampaignCardModelBuilder isGuestUser(boolean arg);

  ExclusiveCampaignCardModelBuilder layout(@LayoutRes int arg);

  /**
   * Listener setters take callbacks typed to the generated model class, so each callback receives
   * that model without a cast.
   */
  ExclusiveCampaignCardModelBuilder onBind(
      OnModelBoundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> arg);

  ExclusiveCampaignCardModelBuilder onUnbind(
      OnModelUnboundListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> arg);

  ExclusiveCampaignCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> arg);

  ExclusiveCampaignCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignCardModel_, EpoxyViewBindingHolder> arg);

  ExclusiveCampaignCardModelBuilder sectionName(String arg);

  ExclusiveCampaignCardModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg);

  /**
   * Typed as the general Relay rather than PublishRelay like the other relays, so any Relay
   * implementation can be passed.
   */
  ExclusiveCampaignCardModelBuilder termAndConditionRelay(
      Relay<String> arg);

  ExclusiveCampaignCardModelBuilder topsCartCurrentInfo(
      TopsCartCurrentInfo arg);
}
