/*
 * Declares the chainable setters that callers use to configure a primary cart bundle row. Each
 * method stores one value or listener on the model and returns the builder, so calls can be strung
 * together in a controller's build step. CartItemBundlePrimaryModel_ implements it and narrows
 * each return type to itself. The data setters (bundle info, totals, two relays, original quantity
 * and section name) feed the row's binding, while the id overloads give the row its identity for
 * Epoxy's diffing.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

/**
 * Builder for constructing instances of {@link CartItemBundlePrimaryModel_}.
 */
@EpoxyBuildScope
public interface CartItemBundlePrimaryModelBuilder {
    /**
     * The overloads differ only in how the key is formed. Whichever one is used, the same cart
     * item must get the same id on every build so Epoxy matches the row rather than recreating it.
     */
    CartItemBundlePrimaryModelBuilder id(long id);

    CartItemBundlePrimaryModelBuilder id(long id1, long id2);

    CartItemBundlePrimaryModelBuilder id(@Nullable CharSequence key);

    CartItemBundlePrimaryModelBuilder id(@Nullable CharSequence key1, long id1);

    CartItemBundlePrimaryModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CartItemBundlePrimaryModelBuilder id(@Nullable Number... ids);

    CartItemBundlePrimaryModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The implementation compares listeners only by whether one is set. Swapping one lambda for
     * another therefore does not count as a change to the row.
     */
    CartItemBundlePrimaryModelBuilder onBind(OnModelBoundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> boundListener);

    CartItemBundlePrimaryModelBuilder onUnbind(OnModelUnboundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> unboundListener);

    CartItemBundlePrimaryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityStateListener);

    CartItemBundlePrimaryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityListener);

    CartItemBundlePrimaryModelBuilder topsCartItemBundleInfo(TopsCartItemBundleInfo topsCartItemBundleInfo);

    CartItemBundlePrimaryModelBuilder topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle);

    /**
     * The implementation compares relays with their own equals. Passing a different relay instance
     * makes the model unequal and triggers a rebind.
     */
    CartItemBundlePrimaryModelBuilder updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay);

    CartItemBundlePrimaryModelBuilder productDetailRelay(Relay<CartItemRelay> productDetailRelay);

    /**
     * This is a boxed Integer, so null is accepted, and null is also the value that reset
     * restores.
     */
    CartItemBundlePrimaryModelBuilder originalBundleQty(Integer originalBundleQty);

    CartItemBundlePrimaryModelBuilder sectionName(String sectionName);

    CartItemBundlePrimaryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
