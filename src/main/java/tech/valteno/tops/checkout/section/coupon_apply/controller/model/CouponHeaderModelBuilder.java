/*
 * Defines the chainable setters for the coupon section header item, the same as the empty-item
 * builder plus a header type value. CouponHeaderModel_ implements each method and returns itself,
 * so identity, layout, listeners, span size and header type can all be set in one chain before the
 * item is added to a controller.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponHeaderType;

@EpoxyBuildScope
public interface CouponHeaderModelBuilder {

    CouponHeaderModelBuilder id(long id);

    CouponHeaderModelBuilder id(long id1, long id2);

    CouponHeaderModelBuilder id(@Nullable CharSequence key);

    CouponHeaderModelBuilder id(@Nullable CharSequence key, long id);

    CouponHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CouponHeaderModelBuilder id(@Nullable Number... ids);

    CouponHeaderModelBuilder layout(@LayoutRes int layoutRes);

    CouponHeaderModelBuilder onBind(OnModelBoundListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener);

    CouponHeaderModelBuilder onUnbind(OnModelUnboundListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener);

    CouponHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener);

    CouponHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener);

    CouponHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This value takes part in the model's equals, so a different header type makes the item count
     * as changed.
     */
    CouponHeaderModelBuilder couponHeaderType(CouponHeaderType couponHeaderType);
}
