/*
 * Declares chainable configuration for a model that has no data setters of its own: id overloads,
 * layout, four lifecycle listeners and a span size override, each returning the builder so that
 * calls chain.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * EpoxyBuildScope marks the interface as a builder scope for Epoxy's Kotlin model-building syntax.
 */
@EpoxyBuildScope
public interface ProductDetailPromotionProductSpacingModelBuilder {

  /**
   * The id overloads accept a long, a character sequence or combinations of these, so that each
   * row can get a distinct id for matching between builds.
   */
  ProductDetailPromotionProductSpacingModelBuilder id(long id);

  ProductDetailPromotionProductSpacingModelBuilder id(@Nullable CharSequence key);

  ProductDetailPromotionProductSpacingModelBuilder id(@Nullable Number... arg1);

  ProductDetailPromotionProductSpacingModelBuilder id(long arg1, long arg2);

  ProductDetailPromotionProductSpacingModelBuilder id(@Nullable CharSequence arg1,
      @Nullable CharSequence... arg2);

  ProductDetailPromotionProductSpacingModelBuilder id(@Nullable CharSequence arg1, long arg2);

  ProductDetailPromotionProductSpacingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name ProductDetailPromotionProductSpacingModel_, so callbacks receive that
   * concrete model class.
   */
  ProductDetailPromotionProductSpacingModelBuilder onBind(
      OnModelBoundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> onModelBoundListener);

  ProductDetailPromotionProductSpacingModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  ProductDetailPromotionProductSpacingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  ProductDetailPromotionProductSpacingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * A null callback is permitted, as the annotation shows; a non-null one lets the caller set how
   * many grid spans the item takes.
   */
  ProductDetailPromotionProductSpacingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
