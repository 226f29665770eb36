/*
 * Declares the chainable setup calls for the cart prime banner row: identity, layout, span size,
 * four lifecycle listeners typed to CartPrimeBannerModel_, and three attributes. Each method
 * returns the builder, so a caller can set everything in one expression. CartPrimeBannerModel_
 * implements it with returns of its own type.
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
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.UpgradePrimeRelay;

/**
 * A builder interface to facilitate building a {@link CartPrimeBannerModel}.
 * <p>
 * This is an interface instead of a concrete class to allow each method to return the correct
 * builder type.
 */
@EpoxyBuildScope
public interface CartPrimeBannerModelBuilder {
    /**
     * Alternative ways to give the row its id, from numbers, text or a mix of both.
     */
    CartPrimeBannerModelBuilder id(long id);

    CartPrimeBannerModelBuilder id(long id1, long id2);

    CartPrimeBannerModelBuilder id(@Nullable CharSequence key);

    CartPrimeBannerModelBuilder id(@Nullable CharSequence key, long id);

    CartPrimeBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    CartPrimeBannerModelBuilder id(@Nullable Number... ids);

    CartPrimeBannerModelBuilder layout(@LayoutRes int res);

    /**
     * Listener generics name CartPrimeBannerModel_, so callbacks receive the concrete model rather
     * than this interface.
     */
    CartPrimeBannerModelBuilder onBind(OnModelBoundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> listener);

    CartPrimeBannerModelBuilder onUnbind(OnModelUnboundListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> listener);

    CartPrimeBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> listener);

    CartPrimeBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartPrimeBannerModel_, EpoxyViewBindingHolder> listener);

    CartPrimeBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CartPrimeBannerModelBuilder topsBannerLayout(TopsBannerLayout topsBannerLayout);

    /**
     * Both relay setters take the same Relay<UpgradePrimeRelay> type but fill separate attributes,
     * so swapping them still compiles.
     */
    CartPrimeBannerModelBuilder upgradePrimeRelay(Relay<UpgradePrimeRelay> upgradePrimeRelay);

    CartPrimeBannerModelBuilder addToCartPrimeRelay(Relay<UpgradePrimeRelay> addToCartPrimeRelay);
}
