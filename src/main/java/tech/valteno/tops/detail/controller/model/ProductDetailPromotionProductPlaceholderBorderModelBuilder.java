/*
 * Declares the chainable setters for the promotion product placeholder border model: id forms, a
 * free-tag flag, layout, bind, unbind and visibility listeners, and span size. Each method returns
 * the builder so calls can be chained.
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
 * A builder interface to set values on a ProductDetailPromotionProductPlaceholderBorderModel instance.
 */
@EpoxyBuildScope
public interface ProductDetailPromotionProductPlaceholderBorderModelBuilder {
  /**
   * Identity setters. The two-long form combines both values into one id, and the key forms turn
   * the given text or numbers into an id.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(long id);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(long id1, long id2);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(
      @Nullable CharSequence key);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(
      @Nullable CharSequence key, long id2);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder id(@Nullable Number... key);

  /**
   * The only setter here beyond the id, layout, listener and span options. It takes a plain
   * boolean, so it can never be left null.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder isShowFreeTag(
      boolean isShowFreeTag);

  /**
   * Overrides the model's default layout resource.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * The listener types are bound to ProductDetailPromotionProductPlaceholderBorderModel_, the
   * concrete class, so callbacks receive it directly without a cast.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder onBind(
      OnModelBoundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionProductPlaceholderBorderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Receives visibility state codes for this model type. Passing null removes a listener that was
   * set earlier.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductPlaceholderBorderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Passing null leaves span sizing to the model's default behaviour.
   */
  ProductDetailPromotionProductPlaceholderBorderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
