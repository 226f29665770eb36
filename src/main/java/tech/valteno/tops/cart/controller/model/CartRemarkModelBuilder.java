/*
 * Declares the chainable setup calls for a cart remark row: identity, layout, span size, and four
 * lifecycle listeners typed to CartRemarkModel_. It also takes two attributes, a SeasonalRemark
 * and a relay of SeasonalRemarkRelay. Each method returns the builder, so the calls chain in one
 * expression.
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
import tech.valteno.tops.cart.relay.SeasonalRemarkRelay;
import tech.valteno.tops.home.model.SeasonalRemark;

/**
 * A builder interface to facilitate building a {@link CartRemarkModel}.
 * <p>
 * This is an interface instead of a concrete class to allow each method to return the correct
 * builder type.
 */
@EpoxyBuildScope
public interface CartRemarkModelBuilder {
    /**
     * Alternative ways to give the row its id, from numbers, text or a mix of both.
     */
    CartRemarkModelBuilder id(long id);

    CartRemarkModelBuilder id(long id1, long id2);

    CartRemarkModelBuilder id(@Nullable CharSequence key);

    CartRemarkModelBuilder id(@Nullable CharSequence key, long id);

    CartRemarkModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    CartRemarkModelBuilder id(@Nullable Number... ids);

    CartRemarkModelBuilder layout(@LayoutRes int res);

    /**
     * Listener generics name CartRemarkModel_, so callbacks receive the concrete model rather than
     * this interface.
     */
    CartRemarkModelBuilder onBind(OnModelBoundListener<CartRemarkModel_, EpoxyViewBindingHolder> listener);

    CartRemarkModelBuilder onUnbind(OnModelUnboundListener<CartRemarkModel_, EpoxyViewBindingHolder> listener);

    CartRemarkModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> listener);

    CartRemarkModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartRemarkModel_, EpoxyViewBindingHolder> listener);

    CartRemarkModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * remark and seasonalRemarkRelay are separate setters, and nothing here orders them.
     */
    CartRemarkModelBuilder remark(SeasonalRemark remark);

    CartRemarkModelBuilder seasonalRemarkRelay(Relay<SeasonalRemarkRelay> seasonalRemarkRelay);
}
