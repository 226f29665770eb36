/*
 * Declares the chained setters a controller uses to fill in a product entry of an exclusive
 * campaign. These cover the campaign and product, relays for add-to-cart and product events,
 * display values, and Epoxy's id, layout, visibility and bind hooks. Each method returns the
 * builder so calls can be strung together, and the listener methods are typed to
 * ExclusiveCampaignCardProductModel_.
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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay;
import tech.valteno.tops.v2.home.model.ExclusiveCampaign;

/**
 * A builder interface to generate an epoxy model from {@link tech.valteno.tops.v2.home.controller.model.ExclusiveCampaignCardProductModel_}
 */
@EpoxyBuildScope
public interface ExclusiveCampaignCardProductModelBuilder {
  ExclusiveCampaignCardProductModelBuilder addToCartRelay(
      PublishRelay<AddToCartRelay> addToCartRelay);

  ExclusiveCampaignCardProductModelBuilder exclusiveCampaign(ExclusiveCampaign exclusiveCampaign);

  ExclusiveCampaignCardProductModelBuilder exclusiveCampaignProduct(
      TopsCoreProduct exclusiveCampaignProduct);

  ExclusiveCampaignCardProductModelBuilder exclusiveCampaignProductRelay(
      PublishRelay<ExclusiveCampaignRelay> exclusiveCampaignProductRelay);

  /**
   * The id overloads accept numbers, text or a mix of both. In Epoxy each form becomes one long
   * model id, with text and multi-part keys reduced by hashing.
   */
  ExclusiveCampaignCardProductModelBuilder id(long id);

  ExclusiveCampaignCardProductModelBuilder id(long id1, long id2);

  ExclusiveCampaignCardProductModelBuilder id(@Nullable CharSequence key);

  ExclusiveCampaignCardProductModelBuilder id(@Nullable CharSequence key1, long id2);

  ExclusiveCampaignCardProductModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  ExclusiveCampaignCardProductModelBuilder id(@Nullable Number... ids);

  ExclusiveCampaignCardProductModelBuilder imageBaseUrl(String imageBaseUrl);

  ExclusiveCampaignCardProductModelBuilder isGuestUser(boolean isGuestUser);

  ExclusiveCampaignCardProductModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener parameters name the concrete model class, so a callback receives the model with all
   * its values rather than only this builder.
   */
  ExclusiveCampaignCardProductModelBuilder onBind(
      OnModelBoundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignCardProductModelBuilder onUnbind(
      OnModelUnboundListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignCardProductModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignCardProductModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignCardProductModel_, EpoxyViewBindingHolder> listener);

  /**
   * position, qty and timestamp are plain values, and no range or null check is declared for them
   * here.
   */
  ExclusiveCampaignCardProductModelBuilder position(int position);

  ExclusiveCampaignCardProductModelBuilder qty(int qty);

  ExclusiveCampaignCardProductModelBuilder sectionName(String sectionName);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  ExclusiveCampaignCardProductModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ExclusiveCampaignCardProductModelBuilder timestamp(LocalTime timestamp);
}
