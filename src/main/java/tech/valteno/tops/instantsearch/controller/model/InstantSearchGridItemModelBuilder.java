/*
 * Declares the chainable setters for one instant-search product grid cell. Each method stores one
 * value on the model and returns the builder, so a caller sets the product, relays, flags,
 * providers and id in a single call chain before the model is added to a controller.
 * InstantSearchGridItemModel_ implements every method here by returning itself. The listener types
 * name that concrete model, so callbacks receive it without a cast.
 */
package tech.valteno.tops.instantsearch.controller.model;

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
 * The Epoxy build-scope marker lets Kotlin treat this interface as a DSL receiver, so unqualified
 * calls inside a nested builder block cannot silently reach an outer builder.
 */
@EpoxyBuildScope
public interface InstantSearchGridItemModelBuilder {
    /**
     * The leading capital matches the property name. The model forwards this value to
     * setFlagCroPlpProductCardSavingPriceEnable and includes it in equals and hashCode, so
     * flipping it makes the model compare as changed.
     */
    InstantSearchGridItemModelBuilder FlagCroPlpProductCardSavingPriceEnable(boolean flagCroPlpProductCardSavingPriceEnable);

    /**
     * The model keeps each relay as given and compares it with equals, so passing a new relay
     * instance on a later build marks the model as changed.
     */
    InstantSearchGridItemModelBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

    InstantSearchGridItemModelBuilder clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay);

    InstantSearchGridItemModelBuilder highlightDiscountedPrice(boolean highlightDiscountedPrice);

    /**
     * Each id overload is turned into the long id Epoxy uses to match this cell across builds.
     * Keep the id stable for a given product, because a changed id makes the diff treat the cell
     * as removed and re-added.
     */
    InstantSearchGridItemModelBuilder id(long id);

    InstantSearchGridItemModelBuilder id(long id1, long id2);

    InstantSearchGridItemModelBuilder id(@Nullable CharSequence key);

    InstantSearchGridItemModelBuilder id(@Nullable CharSequence key, long id);

    InstantSearchGridItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    InstantSearchGridItemModelBuilder id(@Nullable Number... ids);

    InstantSearchGridItemModelBuilder index(int index);

    InstantSearchGridItemModelBuilder isCROFreshnessGuaranteeFlagEnable(boolean isCROFreshnessGuaranteeFlagEnable);

    InstantSearchGridItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Only whether a bind, unbind or visibility listener is set counts toward equality, so
     * replacing one listener with another still compares equal.
     */
    InstantSearchGridItemModelBuilder onBind(OnModelBoundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener);

    InstantSearchGridItemModelBuilder onUnbind(OnModelUnboundListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener);

    InstantSearchGridItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener);

    InstantSearchGridItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InstantSearchGridItemModel_, EpoxyViewBindingHolder> listener);

    InstantSearchGridItemModelBuilder productRelay(Relay<ProductRelay> relay);

    InstantSearchGridItemModelBuilder qty(int qty);

    InstantSearchGridItemModelBuilder queryId(String queryId);

    InstantSearchGridItemModelBuilder remoteConfigProvider(RemoteConfigProvider remoteConfigProvider);

    InstantSearchGridItemModelBuilder searchTerm(String searchTerm);

    InstantSearchGridItemModelBuilder sectionName(String sectionName);

    InstantSearchGridItemModelBuilder shopBySectionName(String shopBySectionName);

    InstantSearchGridItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    InstantSearchGridItemModelBuilder timestamp(LocalTime timestamp);

    InstantSearchGridItemModelBuilder topsProduct(TopsCoreProduct topsProduct);

    InstantSearchGridItemModelBuilder userProfileProvider(UserProfileProvider userProfileProvider);
}
