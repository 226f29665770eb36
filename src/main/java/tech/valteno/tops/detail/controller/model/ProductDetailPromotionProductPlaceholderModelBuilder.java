/*
 * Declares the chainable setters that controller code uses to configure a placeholder promotion
 * item: id overloads, layout, the placeholder data, the free-tag flag, four lifecycle listeners
 * and a span size override. ProductDetailPromotionProductPlaceholderModel_ implements it,
 * overriding each method to return itself so that calls chain.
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
import tech.valteno.tops.detail.model.TopsProductPromotionPlaceholder;

/**
 * EpoxyBuildScope marks the interface as a builder scope for Epoxy's Kotlin model-building syntax.
 */
@EpoxyBuildScope
public interface ProductDetailPromotionProductPlaceholderModelBuilder {

  /**
   * The overloads build an id from a long, a character sequence or combinations of these; rows
   * need distinct ids so that Epoxy can tell them apart between builds.
   */
  ProductDetailPromotionProductPlaceholderModelBuilder id(long id);

  ProductDetailPromotionProductPlaceholderModelBuilder id(@Nullable CharSequence key);

  ProductDetailPromotionProductPlaceholderModelBuilder id(@Nullable Number... arg1);

  ProductDetailPromotionProductPlaceholderModelBuilder id(long arg1, long arg2);

  ProductDetailPromotionProductPlaceholderModelBuilder id(@Nullable CharSequence arg1,
      @Nullable CharSequence... arg2);

  ProductDetailPromotionProductPlaceholderModelBuilder id(@Nullable CharSequence arg1, long arg2);

  ProductDetailPromotionProductPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * In the implementing model this value takes part in equals and hashCode through its own equals,
   * so passing a different placeholder makes the item count as changed.
   */
  ProductDetailPromotionProductPlaceholderModelBuilder topsProductPromotionPlaceholder(
      TopsProductPromotionPlaceholder topsProductPromotionPlaceholder);

  ProductDetailPromotionProductPlaceholderModelBuilder isShowFreeTag(boolean isShowFreeTag);

  /**
   * Listener types name the concrete model class, so callbacks receive
   * ProductDetailPromotionProductPlaceholderModel_ itself rather than this interface.
   */
  ProductDetailPromotionProductPlaceholderModelBuilder onBind(
      OnModelBoundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener);

  ProductDetailPromotionProductPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  ProductDetailPromotionProductPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  ProductDetailPromotionProductPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  ProductDetailPromotionProductPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
