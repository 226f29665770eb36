/*
 * Declares the chained setter contract for configuring the linear, list-style product card model
 * NewProductGridItemModelLinearView_, which implements it. Property setters each record one value
 * and return the builder. The id overloads set the identity Epoxy uses to match models across
 * rebuilds, and the listener setters attach bind, unbind and visibility callbacks. Compared with
 * the grid builder, it uses quantity instead of qty and list-view-suffixed names for the product
 * and section fields. It has no remote config provider, timestamp, or highlight and freshness
 * flags.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Annotated as an Epoxy build scope, a DSL marker that keeps nested Kotlin builder blocks from
 * calling the wrong builder's setters.
 */
@EpoxyBuildScope
public interface NewProductGridItemModelLinearViewBuilder {

    NewProductGridItemModelLinearViewBuilder FlagCroPlpProductCardSavingPriceEnable(boolean FlagCroPlpProductCardSavingPriceEnable);

    NewProductGridItemModelLinearViewBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

    NewProductGridItemModelLinearViewBuilder clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay);

    NewProductGridItemModelLinearViewBuilder contentGroup(String contentGroup);

    NewProductGridItemModelLinearViewBuilder id(long id);

    NewProductGridItemModelLinearViewBuilder id(long id1, long id2);

    NewProductGridItemModelLinearViewBuilder id(@Nullable CharSequence key);

    NewProductGridItemModelLinearViewBuilder id(@Nullable CharSequence key, long id1);

    NewProductGridItemModelLinearViewBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    /**
     * Number varargs combine several numeric keys into one id, for example a section index
     * together with a product id.
     */
    NewProductGridItemModelLinearViewBuilder id(@Nullable Number... ids);

    NewProductGridItemModelLinearViewBuilder index(int index);

    NewProductGridItemModelLinearViewBuilder itemListName(String itemListName);

    NewProductGridItemModelLinearViewBuilder layout(@LayoutRes int layoutRes);

    NewProductGridItemModelLinearViewBuilder onBind(OnModelBoundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelLinearViewBuilder onUnbind(OnModelUnboundListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelLinearViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelLinearViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewProductGridItemModelLinearView_, EpoxyViewBindingHolder> listener);

    NewProductGridItemModelLinearViewBuilder productRelay(Relay<ProductRelay> productRelay);

    NewProductGridItemModelLinearViewBuilder productTypeName(String productTypeName);

    /**
     * Takes part in the model's equality, so a different count makes the card compare as changed;
     * reset returns it to 0.
     */
    NewProductGridItemModelLinearViewBuilder quantity(int quantity);

    NewProductGridItemModelLinearViewBuilder sectionNameInListView(String sectionNameInListView);

    NewProductGridItemModelLinearViewBuilder shopBySectionNameInListView(String shopBySectionNameInListView);

    /**
     * Passing null removes any override, so the layout manager's normal span applies.
     */
    NewProductGridItemModelLinearViewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    NewProductGridItemModelLinearViewBuilder topsProductInListView(TopsCoreProduct topsProductInListView);

    NewProductGridItemModelLinearViewBuilder userProfileProvider(UserProfileProvider userProfileProvider);
}
