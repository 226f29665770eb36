/*
 * Declares the chained calls that configure a "why shop with us" row in an Epoxy controller. The
 * calls cover the row's identity, layout, lifecycle and visibility listeners, and span size, then
 * its data: header type, tiles, image base URL, component id and a titles relay. Each call returns
 * the builder so a row can be set up in one expression, and WhyShopWithUsItemModel_ implements it.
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
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay;
import tech.valteno.tops.v2.home.model.Tiles;

@EpoxyBuildScope
public interface WhyShopWithUsItemModelBuilder {
    /**
     * The id overloads give the row the identity Epoxy uses to match it across rebuilds, so two
     * rows in one controller need different ids.
     */
    WhyShopWithUsItemModelBuilder id(@Nullable CharSequence key);

    WhyShopWithUsItemModelBuilder id(@Nullable CharSequence key, long id);

    WhyShopWithUsItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    WhyShopWithUsItemModelBuilder id(long id);

    WhyShopWithUsItemModelBuilder id(long id1, long id2);

    WhyShopWithUsItemModelBuilder id(@Nullable Number... ids);

    WhyShopWithUsItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener type names WhyShopWithUsItemModel_, so callbacks receive the concrete model
     * with its getters rather than the base type.
     */
    WhyShopWithUsItemModelBuilder onBind(
            OnModelBoundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener);

    WhyShopWithUsItemModelBuilder onUnbind(
            OnModelUnboundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener);

    WhyShopWithUsItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener);

    WhyShopWithUsItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener);

    WhyShopWithUsItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    WhyShopWithUsItemModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

    WhyShopWithUsItemModelBuilder tiles(Tiles tiles);

    WhyShopWithUsItemModelBuilder imageBaseUrl(String imageBaseUrl);

    WhyShopWithUsItemModelBuilder componentId(String componentId);

    /**
     * The implementing model compares this relay with equals when diffing, so passing a different
     * relay instance on a rebuild makes the row count as changed.
     */
    WhyShopWithUsItemModelBuilder titlesRelay(Relay<HomeWhyShopWithUsRelay> titlesRelay);
}
