/*
 * Declares the chainable setters for the bundle-discount cart row: its id, layout and span size,
 * the prices, label, promotion suggestion, bundle count and promotion flags it shows, and the four
 * lifecycle listeners. Each setter returns the builder, so a whole row is set up in one call chain
 * inside an Epoxy controller build, and the build scope annotation keeps a nested builder's lambda
 * from reaching an outer builder.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.PromotionSuggestion;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to create {@link CartItemBundleDiscountModel_ CartItemBundleDiscountModel_}.
 */
@EpoxyBuildScope
public interface CartItemBundleDiscountModelBuilder {
  /**
   * The id overloads accept a number, two numbers, a string key, several keys, several numbers or
   * a key with a number; Epoxy needs ids to differ between rows of one controller.
   */
  CartItemBundleDiscountModelBuilder id(long id);

  CartItemBundleDiscountModelBuilder id(long id1, long id2);

  CartItemBundleDiscountModelBuilder id(@Nullable CharSequence key);

  CartItemBundleDiscountModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CartItemBundleDiscountModelBuilder id(@Nullable Number... ids);

  CartItemBundleDiscountModelBuilder id(@Nullable CharSequence key, long id);

  CartItemBundleDiscountModelBuilder layout(@LayoutRes int layoutRes);

  CartItemBundleDiscountModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CartItemBundleDiscountModelBuilder basePrice(double basePrice);

  CartItemBundleDiscountModelBuilder discountAmount(double discountAmount);

  CartItemBundleDiscountModelBuilder label(String label);

  CartItemBundleDiscountModelBuilder promotionSuggestion(PromotionSuggestion promotionSuggestion);

  CartItemBundleDiscountModelBuilder bundleCount(int bundleCount);

  CartItemBundleDiscountModelBuilder isOnlinePromotion(boolean isOnlinePromotion);

  CartItemBundleDiscountModelBuilder isBXGV(boolean isBXGV);

  /**
   * Each listener receives the concrete model class, not this interface.
   */
  CartItemBundleDiscountModelBuilder onBind(OnModelBoundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleDiscountModelBuilder onUnbind(OnModelUnboundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleDiscountModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleDiscountModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener);
}
