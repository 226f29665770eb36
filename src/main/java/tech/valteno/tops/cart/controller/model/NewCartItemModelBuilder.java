/*
 * Declares the chainable setters a controller uses to configure a cart item row. They cover its
 * identity, layout, lifecycle listeners, span size, and the cart data and relays the row works
 * with. Each method returns the builder so calls can be chained, and the implementing model
 * returns itself with its concrete type.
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
import com.jakewharton.rxrelay3.Relay;

import org.threeten.bp.ZonedDateTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

@EpoxyBuildScope
public interface NewCartItemModelBuilder {
    NewCartItemModelBuilder id(long id);

    NewCartItemModelBuilder id(long id1, long id2);

    NewCartItemModelBuilder id(@Nullable CharSequence key);

    NewCartItemModelBuilder id(@Nullable CharSequence key, long id);

    NewCartItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    NewCartItemModelBuilder id(@Nullable Number... ids);

    NewCartItemModelBuilder layout(@LayoutRes int layoutRes);

    NewCartItemModelBuilder onBind(OnModelBoundListener<NewCartItemModel_, EpoxyViewBindingHolder> onBindListener);

    NewCartItemModelBuilder onUnbind(OnModelUnboundListener<NewCartItemModel_, EpoxyViewBindingHolder> onUnbindListener);

    NewCartItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityChanged);

    NewCartItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

    /**
     * Supplies the relay for product detail events. The implementing model compares it with
     * equals, so passing a different relay instance makes the model count as changed.
     */
    NewCartItemModelBuilder productDetailRelay(Relay<CartItemRelay> productDetailRelay);

    /**
     * The section name takes part in equality, so rows in different sections never diff as the
     * same content.
     */
    NewCartItemModelBuilder sectionName(String sectionName);

    NewCartItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The timestamp is part of equality, so a new value alone makes the row count as changed.
     */
    NewCartItemModelBuilder timeStamp(ZonedDateTime timeStamp);

    NewCartItemModelBuilder topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle);

    /**
     * Supplies the relay for cart item updates. Like the other data setters, calling it counts as
     * a mutation and is only allowed before the model is added.
     */
    NewCartItemModelBuilder updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay);
}
