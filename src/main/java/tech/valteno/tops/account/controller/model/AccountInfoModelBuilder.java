/*
 * Declares the chainable setters for an account info row before it is added to a controller. Its
 * own inputs are a customer, a prime provider, two relays and flagT1. The other methods set
 * identity, layout, grid span and lifecycle listeners typed to AccountInfoModel_. Each method
 * returns the builder, so calls chain in any order.
 */
package tech.valteno.tops.account.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.account.relay.EditAccountInfoRelay;
import tech.valteno.tops.account.relay.PrimeMembershipDetailRelay;
import tech.valteno.tops.authentication.model.TopsCustomer;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@EpoxyBuildScope
public interface AccountInfoModelBuilder {
    AccountInfoModelBuilder customer(TopsCustomer customer);

    /**
     * The provider object itself is passed in, rather than a value read from it, so the row can
     * query it when bound.
     */
    AccountInfoModelBuilder topsPrimeProvider(TopsPrimeProvider topsPrimeProvider);

    /**
     * This relay and editAccountInfoRelay carry different element types, so each setter only
     * accepts events of its own kind.
     */
    AccountInfoModelBuilder primeMembershipDetailRelay(Relay<PrimeMembershipDetailRelay> primeMembershipDetailRelay);

    AccountInfoModelBuilder editAccountInfoRelay(Relay<EditAccountInfoRelay> editAccountInfoRelay);

    /**
     * A plain boolean input; like the other setters it returns the builder for chaining.
     */
    AccountInfoModelBuilder flagT1(boolean flagT1);

    AccountInfoModelBuilder id(long id);

    /**
     * The two numbers are combined into one identity, letting several rows share a base id and
     * differ by offset.
     */
    AccountInfoModelBuilder id(long id, long idOffset);

    AccountInfoModelBuilder id(@Nullable CharSequence key);

    AccountInfoModelBuilder id(@Nullable CharSequence key, long idOffset);

    /**
     * Builds one identity from several text keys when one key alone is not unique.
     */
    AccountInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AccountInfoModelBuilder id(@Nullable Number... keys);

    AccountInfoModelBuilder layout(@LayoutRes int layoutRes);

    AccountInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener gets the concrete AccountInfoModel_ and the view-binding holder, so callbacks
     * can read the row's values without casting.
     */
    AccountInfoModelBuilder onBind(OnModelBoundListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelBoundListener);

    AccountInfoModelBuilder onUnbind(OnModelUnboundListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    AccountInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    AccountInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
