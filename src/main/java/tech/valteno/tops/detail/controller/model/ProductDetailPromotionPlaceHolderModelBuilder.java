/*
 * Declares the chainable setters for the promotion placeholder model: several id forms, layout,
 * bind, unbind and visibility listeners, span size and the placeholder section value. Each method
 * returns the builder, so settings can be chained in one expression, and
 * ProductDetailPromotionPlaceHolderModel_ implements them.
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
import tech.valteno.tops.detail.model.TopsPromotionDetailPlaceholderSection;

/**
 * A builder interface to set values on a ProductDetailPromotionPlaceHolderModel instance.
 */
@EpoxyBuildScope
public interface ProductDetailPromotionPlaceHolderModelBuilder {
  /**
   * Each id overload gives the model a stable identity for Epoxy's diffing. The text and Number
   * forms turn their keys into a single id.
   */
  ProductDetailPromotionPlaceHolderModelBuilder id(long id);

  ProductDetailPromotionPlaceHolderModelBuilder id(long id1, long id2);

  ProductDetailPromotionPlaceHolderModelBuilder id(@Nullable CharSequence key);

  ProductDetailPromotionPlaceHolderModelBuilder id(@Nullable CharSequence key, long id2);

  ProductDetailPromotionPlaceHolderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDetailPromotionPlaceHolderModelBuilder id(@Nullable Number... key);

  /**
   * Replaces the default layout resource that the implementing model would otherwise use.
   */
  ProductDetailPromotionPlaceHolderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type names the concrete model class, so callbacks receive it without a cast.
   */
  ProductDetailPromotionPlaceHolderModelBuilder onBind(
      OnModelBoundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionPlaceHolderModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionPlaceHolderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionPlaceHolderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  ProductDetailPromotionPlaceHolderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the section value. The implementing class counts it in equals, hashCode and toString, so
   * changing it makes Epoxy treat the model as different.
   */
  ProductDetailPromotionPlaceHolderModelBuilder topsPromotionDetailPlaceholderSection(
      TopsPromotionDetailPlaceholderSection topsPromotionDetailPlaceholderSection);
}
