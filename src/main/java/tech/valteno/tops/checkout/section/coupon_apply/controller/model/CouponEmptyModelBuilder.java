/*
 * Defines the chainable setters for the empty-coupon list item. CouponEmptyModel_ implements each
 * of them and returns itself, so the setters can be chained in any order before the model is added
 * to a controller. Only identity, layout, lifecycle listeners and span size can be set, because
 * the item holds no data of its own.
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

@EpoxyBuildScope
public interface CouponEmptyModelBuilder {

    CouponEmptyModelBuilder id(long id);

    CouponEmptyModelBuilder id(long id1, long id2);

    CouponEmptyModelBuilder id(@Nullable CharSequence key);

    CouponEmptyModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The key parts are combined into a single id, so each build must pass the same sequence of
     * keys for the item to keep its identity.
     */
    CouponEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CouponEmptyModelBuilder id(@Nullable Number... ids);

    CouponEmptyModelBuilder layout(@LayoutRes int layoutRes);

    CouponEmptyModelBuilder onBind(OnModelBoundListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener);

    CouponEmptyModelBuilder onUnbind(OnModelUnboundListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener);

    CouponEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener);

    CouponEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener);

    CouponEmptyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
