/*
 * Declares the chained configuration calls for the view-all model: each method sets one property,
 * an id form, a layout or an Epoxy listener and returns the builder so calls can follow one
 * another. The listener types are bound to the concrete view-all model and the view-binding
 * holder.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

/**
 * A builder interface to generate {@link tech.valteno.tops.v2.home.controller.model.ExclusiveCampaignViewAllModel_}.
 */
@EpoxyBuildScope
public interface ExclusiveCampaignViewAllModelBuilder {

  /**
   * Takes the link string that the view-all row will use.
   */
  ExclusiveCampaignViewAllModelBuilder deeplink(String deeplink);

  /**
   * Takes the relay the row publishes view-all events to.
   */
  ExclusiveCampaignViewAllModelBuilder viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay);

  /**
   * Six id overloads accept numbers, keys or mixes of both, matching the base model's id forms.
   */
  ExclusiveCampaignViewAllModelBuilder id(long id);

  ExclusiveCampaignViewAllModelBuilder id(long id1, long id2);

  ExclusiveCampaignViewAllModelBuilder id(@Nullable CharSequence key);

  ExclusiveCampaignViewAllModelBuilder id(@Nullable CharSequence key, long id);

  ExclusiveCampaignViewAllModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ExclusiveCampaignViewAllModelBuilder id(@Nullable Number... ids);

  ExclusiveCampaignViewAllModelBuilder layout(@LayoutRes int layoutRes);

  ExclusiveCampaignViewAllModelBuilder onBind(
      OnModelBoundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignViewAllModelBuilder onUnbind(
      OnModelUnboundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignViewAllModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener);

  ExclusiveCampaignViewAllModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets a grid give this row a custom span size; null is allowed.
   */
  ExclusiveCampaignViewAllModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
