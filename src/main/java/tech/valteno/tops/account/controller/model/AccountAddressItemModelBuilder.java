/*
 * Declares the chainable setters that configure an account address row before it is added to a
 * controller. Every method returns the builder itself, so calls can be chained in any order. The
 * row's own inputs are the address, the default flag and three relays. The remaining methods set
 * the row's identity, layout, grid span and lifecycle callbacks, with listeners typed to
 * AccountAddressItemModel_.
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

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay;

@EpoxyBuildScope
public interface AccountAddressItemModelBuilder {
    AccountAddressItemModelBuilder address(TopsAddress address);

    AccountAddressItemModelBuilder addressBookEditRelay(Relay<AddressBookEditRelay> addressBookEditRelay);

    /**
     * Takes the same AddressBookEditRelay element type as addressBookEditRelay, so the two relays
     * can only be told apart by which setter received them.
     */
    AccountAddressItemModelBuilder addressBookPinInfoRelay(Relay<AddressBookEditRelay> addressBookPinInfoRelay);

    AccountAddressItemModelBuilder addressBookRelay(Relay<AddressBookRelay> addressBookRelay);

    AccountAddressItemModelBuilder isDefault(boolean isDefault);

    AccountAddressItemModelBuilder id(long id);

    /**
     * Both numbers are folded into one row identity, so the same pair always gives the same id and
     * two rows can share a base id while differing by offset.
     */
    AccountAddressItemModelBuilder id(long id, long idOffset);

    AccountAddressItemModelBuilder id(@Nullable CharSequence key);

    AccountAddressItemModelBuilder id(@Nullable CharSequence key, long idOffset);

    /**
     * Builds one identity from several text keys, for rows whose uniqueness depends on more than
     * one value.
     */
    AccountAddressItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AccountAddressItemModelBuilder id(@Nullable Number... keys);

    AccountAddressItemModelBuilder layout(@LayoutRes int layoutRes);

    AccountAddressItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener receives the concrete AccountAddressItemModel_ and the view-binding holder, so
     * callbacks can read the row's values without casting.
     */
    AccountAddressItemModelBuilder onBind(
            OnModelBoundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

    AccountAddressItemModelBuilder onUnbind(
            OnModelUnboundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    AccountAddressItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    AccountAddressItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
