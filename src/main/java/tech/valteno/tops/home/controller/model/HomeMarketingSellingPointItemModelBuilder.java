/*
 * Declares the chained configuration calls for the marketing selling point item. It has no content
 * setters of its own, only id variants, layout, span size, and bind, unbind and visibility
 * listeners. Each call returns the builder for chaining, and the listener types bind callbacks to
 * HomeMarketingSellingPointItemModel_.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface HomeMarketingSellingPointItemModelBuilder {

  /**
   * The id overloads accept numbers, char sequences or a mix of them as the item's id.
   */
  HomeMarketingSellingPointItemModelBuilder id(long id);

  HomeMarketingSellingPointItemModelBuilder id(long id1, long id2);

  HomeMarketingSellingPointItemModelBuilder id(@Nullable CharSequence key);

  HomeMarketingSellingPointItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  HomeMarketingSellingPointItemModelBuilder id(@Nullable CharSequence key, long id);

  HomeMarketingSellingPointItemModelBuilder id(@Nullable Number... others);

  HomeMarketingSellingPointItemModelBuilder layout(@LayoutRes int layoutRes);

  HomeMarketingSellingPointItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener receives HomeMarketingSellingPointItemModel_ and its EpoxyViewBindingHolder when
   * the item is bound.
   */
  HomeMarketingSellingPointItemModelBuilder onBind(
      OnModelBoundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeMarketingSellingPointItemModelBuilder onUnbind(
      OnModelUnboundListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeMarketingSellingPointItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeMarketingSellingPointItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeMarketingSellingPointItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
