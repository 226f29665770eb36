/*
 * Declares the chainable setters for the banner item Epoxy model, typed on
 * ProductDetailBannerItemModel_ and EpoxyViewBindingHolder. They cover identity, layout, the four
 * lifecycle listeners, two image URLs, a transition name, a position, two relays and a span size
 * override. Each method returns the builder so calls can be chained inside an Epoxy build scope.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface ProductDetailBannerItemModelBuilder {
    ProductDetailBannerItemModelBuilder id(long id);

    ProductDetailBannerItemModelBuilder id(long id1, long id2);

    ProductDetailBannerItemModelBuilder id(@Nullable CharSequence key);

    ProductDetailBannerItemModelBuilder id(@Nullable CharSequence key, long id);

    ProductDetailBannerItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductDetailBannerItemModelBuilder id(@Nullable Number... ids);

    ProductDetailBannerItemModelBuilder layout(@LayoutRes int layoutRes);

    ProductDetailBannerItemModelBuilder onBind(OnModelBoundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener);

    ProductDetailBannerItemModelBuilder onUnbind(OnModelUnboundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener);

    ProductDetailBannerItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener);

    ProductDetailBannerItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener);

    ProductDetailBannerItemModelBuilder cloudinaryUrl(String cloudinaryUrl);

    ProductDetailBannerItemModelBuilder fallbackUrl(String fallbackUrl);

    ProductDetailBannerItemModelBuilder transitionName(String transitionName);

    ProductDetailBannerItemModelBuilder position(int position);

    /**
     * These relays have the same element types as the cyclic banner builder's imageBannerRelay and
     * startAnimationRelay, so a single Relay<Integer> and a single Relay<Boolean> can be handed to
     * both kinds of model.
     */
    ProductDetailBannerItemModelBuilder imageBannerRelay(Relay<Integer> imageBannerRelay);

    ProductDetailBannerItemModelBuilder startAnimationRelay(Relay<Boolean> startAnimationRelay);

    /**
     * Marked nullable, so null can be passed to drop any span size override.
     */
    ProductDetailBannerItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
