/*
 * Declares the chainable setters for the cart bundle row that shows a promotion suggestion; the
 * implementing model returns itself from each call so settings can be chained in a controller's
 * build step. Besides the id, layout, listener and span-size methods, its only data input is one
 * PromotionSuggestion.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.PromotionSuggestion;

/**
 * Builder for constructing instances of {@link CartItemBundlePromotionSuggestModel_}.
 */
@EpoxyBuildScope
public interface CartItemBundlePromotionSuggestModelBuilder {
    /**
     * Each overload derives one row id from its arguments. The id must stay the same across builds
     * for the same suggestion so the row is matched rather than recreated.
     */
    CartItemBundlePromotionSuggestModelBuilder id(long id);

    CartItemBundlePromotionSuggestModelBuilder id(long id1, long id2);

    CartItemBundlePromotionSuggestModelBuilder id(@Nullable CharSequence key);

    CartItemBundlePromotionSuggestModelBuilder id(@Nullable CharSequence key1, long id1);

    CartItemBundlePromotionSuggestModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CartItemBundlePromotionSuggestModelBuilder id(@Nullable Number... ids);

    CartItemBundlePromotionSuggestModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bind and unbind listeners receive the concrete model type, so a callback can read the
     * suggestion back without casting.
     */
    CartItemBundlePromotionSuggestModelBuilder onBind(OnModelBoundListener<CartItemBundlePromotionSuggestModel_, EpoxyViewBindingHolder> boundListener);

    CartItemBundlePromotionSuggestModelBuilder onUnbind(OnModelUnboundListener<CartItemBundlePromotionSuggestModel_, EpoxyViewBindingHolder> unboundListener);

    CartItemBundlePromotionSuggestModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartItemBundlePromotionSuggestModel_, EpoxyViewBindingHolder> visibilityStateListener);

    CartItemBundlePromotionSuggestModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartItemBundlePromotionSuggestModel_, EpoxyViewBindingHolder> visibilityListener);

    /**
     * This is the only data setter here, unlike the primary bundle builder, which also takes
     * totals, relays, a quantity and a section name.
     */
    CartItemBundlePromotionSuggestModelBuilder promotionSuggestion(PromotionSuggestion promotionSuggestion);

    /**
     * The annotation allows a null callback, which leaves span sizing to the base model's default
     * behavior.
     */
    CartItemBundlePromotionSuggestModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
