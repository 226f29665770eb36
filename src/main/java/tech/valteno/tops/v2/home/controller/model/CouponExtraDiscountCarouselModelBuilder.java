/*
 * Declares the chainable setters for a coupon extra-discount carousel row: ids, lifecycle and
 * visibility callbacks, span size, layout, display strings, a promo block, a selection flag and
 * three relays. Each method returns the builder, so a controller can set every attribute in one
 * chain before adding the row.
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
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlock;

/**
 * A builder interface to set attributes on CouponExtraDiscountCarouselModel_
 */
@EpoxyBuildScope
public interface CouponExtraDiscountCarouselModelBuilder {

    /**
     * These overloads build the row's Epoxy id from a string key, several key parts, numbers, or
     * one or two longs; string keys and the number list may be null.
     */
    CouponExtraDiscountCarouselModelBuilder id(@Nullable CharSequence key);

    CouponExtraDiscountCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    CouponExtraDiscountCarouselModelBuilder id(@Nullable Number... otherIds);

    CouponExtraDiscountCarouselModelBuilder id(@Nullable CharSequence key, long id);

    CouponExtraDiscountCarouselModelBuilder id(long id);

    CouponExtraDiscountCarouselModelBuilder id(long idPart1, long idPart2);

    /**
     * Set data binding onBind callback.
     */
    CouponExtraDiscountCarouselModelBuilder onBind(
            OnModelBoundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onUnbind callback.
     */
    CouponExtraDiscountCarouselModelBuilder onUnbind(
            OnModelUnboundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onVisibilityStateChanged callback.
     */
    CouponExtraDiscountCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set data binding onVisibilityChanged callback.
     */
    CouponExtraDiscountCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * The span callback may be null.
     */
    CouponExtraDiscountCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CouponExtraDiscountCarouselModelBuilder carouselBgColor(String carouselBgColor);

    CouponExtraDiscountCarouselModelBuilder componentId(String componentId);

    CouponExtraDiscountCarouselModelBuilder componentName(String componentName);

    /**
     * couponRelay and termAndConditionRelay carry the same HomeCouponRelay event type, so the
     * compiler cannot catch the two relays being passed in swapped order.
     */
    CouponExtraDiscountCarouselModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

    CouponExtraDiscountCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    CouponExtraDiscountCarouselModelBuilder promoBlock(PromoBlock promoBlock);

    /**
     * Takes a primitive, so unlike the string and object attributes this one cannot be given null.
     */
    CouponExtraDiscountCarouselModelBuilder selectItem(boolean selectItem);

    CouponExtraDiscountCarouselModelBuilder termAndConditionRelay(Relay<HomeCouponRelay> termAndConditionRelay);

    /**
     * Takes a relay of maps from string keys to lists of HomeCouponRelay, so one emitted value can
     * carry several coupon entries grouped under each key.
     */
    CouponExtraDiscountCarouselModelBuilder trackingCouponRelay(Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay);

    /**
     * Takes an Android layout resource id for the row.
     */
    CouponExtraDiscountCarouselModelBuilder layout(@LayoutRes int layoutRes);
}
