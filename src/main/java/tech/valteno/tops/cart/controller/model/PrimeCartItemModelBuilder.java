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

/**
 * Builder interface for {@link PrimeCartItemModel_}.
 */
@EpoxyBuildScope
public interface PrimeCartItemModelBuilder {

    /**
     * Set a listener that is called after this model is bound to a view.
     */

    PrimeCartItemModelBuilder onBind(
            OnModelBoundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called after this model is unbound from a view.
     */

    PrimeCartItemModelBuilder onUnbind(
            OnModelUnboundListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called when the visibility state of this model changes.
     */

    PrimeCartItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Set a listener that is called when the visibility of this model changes.
     */

    PrimeCartItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeCartItemModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Part of the model's equality, so a bundle not equal to the previous one makes the row
     * rebind. Set it before the model is added to a controller.
     */
    PrimeCartItemModelBuilder topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle);

    /**
     * Compared with the relay's own equals when deciding whether the row changed; null is
     * accepted, and two nulls count as equal.
     */
    PrimeCartItemModelBuilder updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay);

    /**
     * Follows the same equality rule as the update relay.
     */
    PrimeCartItemModelBuilder productDetailRelay(Relay<CartItemRelay> productDetailRelay);

    /**
     * May be null; two null names count as equal.
     */
    PrimeCartItemModelBuilder sectionName(String sectionName);

    /**
     * Compared with ZonedDateTime.equals, which also checks the zone, so the same instant in
     * another zone still counts as a change.
     */
    PrimeCartItemModelBuilder timeStamp(ZonedDateTime timeStamp);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(long id);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(long id1, long id2);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    /**
     * Set the model id.
     */
    PrimeCartItemModelBuilder id(@Nullable Number... keys);

    /**
     * Override default layout.
     */
    PrimeCartItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Add callback to override span size.
     */
    PrimeCartItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
