/*
 * Defines the chained setter API for a coupon collection row in an Epoxy list. Each call stores
 * one value or callback and returns the builder, so a whole row can be configured in one
 * expression and then added to a controller. HomeCouponCollectionModel_ implements it.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

/**
 * Marks this as an Epoxy build scope, which is a Kotlin DSL marker. Inside nested builder lambdas,
 * an outer builder's methods then cannot be called without naming the receiver.
 */
@EpoxyBuildScope
public interface HomeCouponCollectionModelBuilder {

    HomeCouponCollectionModelBuilder coupon(PromoBlockModel coupon);

    HomeCouponCollectionModelBuilder position(int position);

    /**
     * Both relays are typed Relay<HomeCouponRelay>. The implementing model compares them with
     * equals, so passing a different relay instance on a rebuild counts as a changed row.
     */
    HomeCouponCollectionModelBuilder termAndConditionRelay(Relay<HomeCouponRelay> termAndConditionRelay);

    HomeCouponCollectionModelBuilder componentId(String componentId);

    HomeCouponCollectionModelBuilder sectionName(String sectionName);

    HomeCouponCollectionModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

    /**
     * Each id overload folds its arguments into the model's single id. Rows in one controller need
     * distinct ids, and keeping the same id across rebuilds lets Epoxy match the row rather than
     * recreate it.
     */
    HomeCouponCollectionModelBuilder id(long id);

    HomeCouponCollectionModelBuilder id(@Nullable CharSequence id);

    HomeCouponCollectionModelBuilder id(@Nullable Number... ids);

    HomeCouponCollectionModelBuilder id(long id, long id2);

    HomeCouponCollectionModelBuilder id(@Nullable CharSequence id, long id2);

    HomeCouponCollectionModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    HomeCouponCollectionModelBuilder layout(@LayoutRes int layoutRes);

    HomeCouponCollectionModelBuilder onBind(OnModelBoundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener);

    HomeCouponCollectionModelBuilder onUnbind(OnModelUnboundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener);

    HomeCouponCollectionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener);

    HomeCouponCollectionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener);

    HomeCouponCollectionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
