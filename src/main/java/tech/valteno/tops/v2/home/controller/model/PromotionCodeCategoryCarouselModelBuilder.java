/*
 * Declares the chainable configuration calls for the promotion code category carousel model. Every
 * method returns the builder, so id, layout, category data, selection values, relay and listeners
 * can be set in one expression. The listener parameters are typed to
 * PromotionCodeCategoryCarouselModel_, so callbacks receive that concrete model and its holder.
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
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay;
import tech.valteno.tops.v2.home.model.PromotionCodeCategory;

@EpoxyBuildScope
public interface PromotionCodeCategoryCarouselModelBuilder {
  /**
   * The id overloads let a caller key the model by text, numbers or a mix of both.
   */
  PromotionCodeCategoryCarouselModelBuilder id(@Nullable CharSequence key);

  PromotionCodeCategoryCarouselModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PromotionCodeCategoryCarouselModelBuilder id(@Nullable CharSequence key, long id);

  PromotionCodeCategoryCarouselModelBuilder id(long id);

  PromotionCodeCategoryCarouselModelBuilder id(long id1, long id2);

  PromotionCodeCategoryCarouselModelBuilder id(@Nullable Number... ids);

  PromotionCodeCategoryCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * index and selectedIndex are separate int values. The builder places no range or ordering rule
   * on either of them.
   */
  PromotionCodeCategoryCarouselModelBuilder index(int index);

  /**
   * Optional visibility callbacks, set just like the bind listeners declared further down.
   */
  PromotionCodeCategoryCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  PromotionCodeCategoryCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  PromotionCodeCategoryCarouselModelBuilder promotionCodeCategory(
      PromotionCodeCategory promotionCodeCategory);

  PromotionCodeCategoryCarouselModelBuilder selectItem(boolean selectItem);

  /**
   * Takes the same PublishRelay of HomePromoCodeRelay type that the carousel model exposes, so one
   * relay instance can be passed to both.
   */
  PromotionCodeCategoryCarouselModelBuilder promoCodeRelay(
      PublishRelay<HomePromoCodeRelay> promoCodeRelay);

  /**
   * promotionCodeCarouselId is a plain String here, and the builder places no rule on its value.
   */
  PromotionCodeCategoryCarouselModelBuilder promotionCodeCarouselId(
      String promotionCodeCarouselId);

  PromotionCodeCategoryCarouselModelBuilder selectedIndex(int selectedIndex);

  PromotionCodeCategoryCarouselModelBuilder onBind(
      OnModelBoundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  PromotionCodeCategoryCarouselModelBuilder onUnbind(
      OnModelUnboundListener<PromotionCodeCategoryCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * Null is allowed, matching the Nullable annotation on the parameter.
   */
  PromotionCodeCategoryCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
