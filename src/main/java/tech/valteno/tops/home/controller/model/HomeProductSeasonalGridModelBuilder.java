/*
 * Defines the fluent setter contract for the seasonal product grid card on the home screen, and
 * HomeProductSeasonalGridModel_ implements it. Each method returns the builder type, so a caller
 * can chain the product, the three relays, the quantity, the style, the analytics names and the
 * display flags in one expression. The id, layout, span and listener methods are mixed in with the
 * card data so that all configuration goes through one chained interface.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.home.model.SeasonalStyle;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * A builder interface to ensure that the setters in the generated model are the same as in the
 * builder, including making sure that they all return the builder type.
 */
@EpoxyBuildScope
public interface HomeProductSeasonalGridModelBuilder {

    /**
     * Keeps its capitalised name as declared; the implementation forwards the value to the base
     * class's flag setter rather than to a field.
     */
    HomeProductSeasonalGridModelBuilder FlagCroPlpProductCardSavingPriceEnable(boolean flagCroPlpProductCardSavingPriceEnable);

    /**
     * Takes a different relay from clickAddToCartRelay, although both carry TopsUpdateCartItem
     * values; the implementation compares them separately in equals, so passing a different relay
     * instance counts as a change.
     */
    HomeProductSeasonalGridModelBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

    HomeProductSeasonalGridModelBuilder clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay);

    HomeProductSeasonalGridModelBuilder highlightDiscountedPrice(boolean highlightDiscountedPrice);

    /**
     * The id overloads accept a single long, two longs, a string key, or mixed keys, so a caller
     * can derive the card's id from whatever product key it has.
     */
    HomeProductSeasonalGridModelBuilder id(long id);

    HomeProductSeasonalGridModelBuilder id(long id1, long id2);

    HomeProductSeasonalGridModelBuilder id(@Nullable CharSequence key);

    HomeProductSeasonalGridModelBuilder id(@Nullable CharSequence key, long id2);

    HomeProductSeasonalGridModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HomeProductSeasonalGridModelBuilder id(@Nullable Number... keys);

    HomeProductSeasonalGridModelBuilder index(int index);

    HomeProductSeasonalGridModelBuilder itemListName(String itemListName);

    /**
     * Replaces the default layout resource that the implementation returns from getDefaultLayout.
     */
    HomeProductSeasonalGridModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * In the implementation, equality depends only on whether each listener is set. Replacing one
     * non-null listener with another therefore does not change equals or hashCode.
     */
    HomeProductSeasonalGridModelBuilder onBind(OnModelBoundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelBoundListener);

    HomeProductSeasonalGridModelBuilder onUnbind(OnModelUnboundListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    HomeProductSeasonalGridModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    HomeProductSeasonalGridModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeProductSeasonalGridModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    HomeProductSeasonalGridModelBuilder product(TopsCoreProduct product);

    HomeProductSeasonalGridModelBuilder productRelay(Relay<ProductRelay> productRelay);

    /**
     * Accepts any int; neither this contract nor the implementation checks the range.
     */
    HomeProductSeasonalGridModelBuilder qty(int qty);

    HomeProductSeasonalGridModelBuilder sectionName(String sectionName);

    /**
     * Nullable, so passing null removes an override that was set earlier.
     */
    HomeProductSeasonalGridModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HomeProductSeasonalGridModelBuilder style(SeasonalStyle style);

    HomeProductSeasonalGridModelBuilder timestamp(LocalTime timestamp);

    HomeProductSeasonalGridModelBuilder userProfileProvider(UserProfileProvider userProfileProvider);
}
