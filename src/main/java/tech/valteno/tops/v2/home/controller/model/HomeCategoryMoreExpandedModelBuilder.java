/*
 * Fluent builder contract for the expanded "more" category model. It declares the id overloads,
 * the layout, the four lifecycle listeners, the span override and the relay setter.
 * HomeCategoryMoreExpandedModel_ implements it, and each method returns the builder so calls can
 * be chained.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay;

@EpoxyBuildScope
public interface HomeCategoryMoreExpandedModelBuilder {
  HomeCategoryMoreExpandedModelBuilder id(long id);

  HomeCategoryMoreExpandedModelBuilder id(@Nullable Number... ids);

  HomeCategoryMoreExpandedModelBuilder id(long id1, long id2);

  HomeCategoryMoreExpandedModelBuilder id(@Nullable CharSequence key);

  HomeCategoryMoreExpandedModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  HomeCategoryMoreExpandedModelBuilder id(@Nullable CharSequence key, long id1);

  HomeCategoryMoreExpandedModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete model class, so the callbacks receive that class rather
   * than a plain EpoxyModel.
   */
  HomeCategoryMoreExpandedModelBuilder onBind(
      OnModelBoundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeCategoryMoreExpandedModelBuilder onUnbind(
      OnModelUnboundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeCategoryMoreExpandedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeCategoryMoreExpandedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  HomeCategoryMoreExpandedModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only model-specific setter: it hands the row the relay it will use.
   */
  HomeCategoryMoreExpandedModelBuilder homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay);
}
