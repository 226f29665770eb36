/*
 * Declares the chained setter contract for configuring a grid product-card model. Each setter
 * takes one property value and returns a builder of this type, so a controller can set up a card
 * in a single expression before adding it. The bind, unbind and visibility listener setters are
 * typed on NewProductGridItemModel_, so callbacks receive that concrete model. Unlike the
 * linear-view builder, this contract also carries a remote config provider, a LocalTime timestamp,
 * and flags for a highlighted discounted price and a freshness guarantee.
 */
package tech.valteno.tops.productlist.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Annotated as an Epoxy build scope, a DSL marker that limits which builder's setters can be
 * reached inside nested Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface NewProductGridItemModelBuilder {

    NewProductGridItemModelBuilder CroPlpProductCardSavingPriceEnable(boolean CroPlpProductCardSavingPriceEnable);

    NewProductGridItemModelBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

    NewProductGridItemModelBuilder clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay);

    NewProductGridItemModelBuilder contentGroup(String contentGroup);

    NewProductGridItemModelBuilder highlightDiscountedPrice(boolean highlightDiscountedPrice);

    /**
     * The id overloads set the stable identity Epoxy uses to match models across rebuilds, so the
     * same product should produce the same id on each build.
     */
    NewProductGridItemModelBuilder id(long id);

    NewProductGridItemModelBuilder id(long id1, long id2);

    NewProductGridItemModelBuilder id(@Nullable CharSequence key);

    NewProductGridItemModelBuilder id(@Nullable CharSequence key, long id1);

    /**
     * Joins one key with further char sequences into a single id, for a key that is not unique on
     * its own.
     */
    NewProductGridItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    NewProductGridItemModelBuilder id(@Nullable Number... ids);

    NewProductGridItemModelBuilder index(int index);

    NewProductGridItemModelBuilder isCROFreshnessGuaranteeFlagEnable(boolean isCROFreshnessGuaranteeFlagEnable);

    NewProductGridItemModelBuilder itemListName(String itemListName);

    NewProductGridItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener callbacks receive the NewProductGridItemModel_ instance together with its
     * view-binding holder.
     */
    NewProductGridItemModelBuilder onBind(OnModelBoundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelBuilder onUnbind(OnModelUnboundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelBuilder productRelay(Relay<ProductRelay> productRelay);

    NewProductGridItemModelBuilder productTypeName(String productTypeName);

    NewProductGridItemModelBuilder qty(int qty);

    NewProductGridItemModelBuilder remoteConfigProvider(RemoteConfigProvider remoteConfigProvider);

    NewProductGridItemModelBuilder sectionName(String sectionName);

    NewProductGridItemModelBuilder shopBySectionName(String shopBySectionName);

    /**
     * Passing null clears the override, and the grid layout's normal span size applies.
     */
    NewProductGridItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    NewProductGridItemModelBuilder timestamp(LocalTime timestamp);

    NewProductGridItemModelBuilder topsProduct(TopsCoreProduct topsProduct);

    NewProductGridItemModelBuilder userProfileProvider(UserProfileProvider userProfileProvider);
}
