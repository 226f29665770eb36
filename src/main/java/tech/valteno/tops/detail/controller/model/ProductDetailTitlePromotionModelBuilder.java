package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCatalogPromotion;
import tech.valteno.tops.productlist.model.TopsCoreProduct;

/**
 * Chainable setters for the title promotion row. Every method returns the builder so calls can be
 * strung together. promotionProducts accepts a list of any TopsCoreProduct subtype.
 */
@EpoxyBuildScope
public interface ProductDetailTitlePromotionModelBuilder {

  /**
   * @param id The epoxy low level view id used the same way that {@link EpoxyModel#id(long)} and any
   * of the other id methods in {@link EpoxyModel} are used.
   */
  ProductDetailTitlePromotionModelBuilder id(long id);

  /**
   * The two longs together make one id. Give the same pair on every build so the row is matched to
   * its earlier instance.
   */
  ProductDetailTitlePromotionModelBuilder id(long id1, long id2);

  /**
   * The annotation allows a null key.
   */
  ProductDetailTitlePromotionModelBuilder id(@Nullable CharSequence key);

  ProductDetailTitlePromotionModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The key and the further keys together form one id. The same sequence must be given on every
   * build for the row to keep its identity.
   */
  ProductDetailTitlePromotionModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Any mix of numbers forms the id, and the annotation allows null.
   */
  ProductDetailTitlePromotionModelBuilder id(@Nullable Number... otherIds);

  /**
   * @param layoutRes The layout of this model.
   */
  ProductDetailTitlePromotionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a method to be called when the model is bound.
   */
  ProductDetailTitlePromotionModelBuilder onBind(OnModelBoundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the model is unbound.
   */
  ProductDetailTitlePromotionModelBuilder onUnbind(OnModelUnboundListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the visibility of the view changes.
   */
  ProductDetailTitlePromotionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the visibility state of the view changes.
   */
  ProductDetailTitlePromotionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailTitlePromotionModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param spanSizeCallback A callback to determine the number of spans the model will occupy.
   */
  ProductDetailTitlePromotionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the attribute topsCatalogPromotion for this model
   *
   * @param topsCatalogPromotion Attribute topsCatalogPromotion
   */
  ProductDetailTitlePromotionModelBuilder topsCatalogPromotion(TopsCatalogPromotion topsCatalogPromotion);

  /**
   * Set the attribute promotionProducts for this model
   *
   * @param promotionProducts Attribute promotionProducts
   */
  ProductDetailTitlePromotionModelBuilder promotionProducts(List<? extends TopsCoreProduct> promotionProducts);
}
