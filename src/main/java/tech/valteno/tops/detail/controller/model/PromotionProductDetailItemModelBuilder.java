package tech.valteno.tops.detail.controller.model;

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
import tech.valteno.tops.detail.model.TopsPromotion;
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay;

/**
 * Chainable setters for one promotion item row, which carries a relay and the promotion it shows.
 * Every method returns the builder so calls can be strung together.
 */
@EpoxyBuildScope
public interface PromotionProductDetailItemModelBuilder {

  /**
   * @param id The epoxy low level view id used the same way that {@link EpoxyModel#id(long)} and any
   * of the other id methods in {@link EpoxyModel} are used.
   */
  PromotionProductDetailItemModelBuilder id(long id);

  /**
   * The two longs together make one id. Give the same pair on every build so the row keeps its
   * identity.
   */
  PromotionProductDetailItemModelBuilder id(long id1, long id2);

  /**
   * The annotation allows a null key.
   */
  PromotionProductDetailItemModelBuilder id(@Nullable CharSequence key);

  PromotionProductDetailItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The key and the further keys together form one id. The same sequence is needed on every build
   * for the row to be matched.
   */
  PromotionProductDetailItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Any mix of numbers forms the id, and the annotation allows null.
   */
  PromotionProductDetailItemModelBuilder id(@Nullable Number... otherIds);

  /**
   * @param layoutRes The layout of this model.
   */
  PromotionProductDetailItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Set a method to be called when the model is bound.
   */
  PromotionProductDetailItemModelBuilder onBind(OnModelBoundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the model is unbound.
   */
  PromotionProductDetailItemModelBuilder onUnbind(OnModelUnboundListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the visibility of the view changes.
   */
  PromotionProductDetailItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Set a method to be called when the visibility state of the view changes.
   */
  PromotionProductDetailItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromotionProductDetailItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param spanSizeCallback A callback to determine the number of spans the model will occupy.
   */
  PromotionProductDetailItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the attribute relay for this model
   *
   * @param relay Attribute relay
   */
  PromotionProductDetailItemModelBuilder relay(Relay<ProductDetailPromotionRelay> relay);

  /**
   * Set the attribute topsPromotion for this model
   *
   * @param topsPromotion Attribute topsPromotion
   */
  PromotionProductDetailItemModelBuilder topsPromotion(TopsPromotion topsPromotion);
}
