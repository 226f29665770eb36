/*
 * Builds the Epoxy list for an address book screen: one item model per address, then a single add
 * button, all wired to relays owned by this controller. Taps inside the rows push events into
 * those relays, and callers subscribe to them through the bind methods, which expose each relay as
 * an Observable. The injected mode and express flag decide which rows are marked as default and
 * which label the add button shows. Nothing is built when the state or its address list is null.
 */
package tech.valteno.tops.checkout.section.address_book.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.tops.R
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.section.address_book.controller.model.addressBookButton
import tech.valteno.tops.checkout.section.address_book.controller.model.addressBookItem
import tech.valteno.tops.checkout.section.address_book.model.AddressBookViewState
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookAddRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay

class AddressBookController @Inject constructor(
    @Named("ARG_ADDRESS_BOOK_MODE")
    private val addressBookMode: AddressBookMode,
    @Named("ARG_IS_EXPRESS")
    private val isExpress: Boolean,
    private val userProfileProvider: UserProfileProvider
) : TypedEpoxyController<AddressBookViewState>() {

    companion object {
        private val TAG = AddressBookController::class.java.simpleName
    }

    /**
     * Created lazily on first use; a PublishRelay never completes or errors, and it delivers an
     * event only to subscribers that are present when the event is emitted.
     */
    private val addressBookAddRelay: PublishRelay<AddressBookAddRelay> by lazy {
        PublishRelay.create()
    }

    private val addressBookEditRelay: PublishRelay<AddressBookEditRelay> by lazy {
        PublishRelay.create()
    }

    private val addressBookRelay: PublishRelay<AddressBookRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * Carries the same event type as the edit relay, so it is kept separate to let subscribers
     * tell pin-info taps apart from edit taps.
     */
    private val addressBookPinInfoRelay: PublishRelay<AddressBookEditRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * Returns the relay typed as Observable, so callers can subscribe but cannot push events
     * themselves.
     */
    fun bindAddressBookAddRelay(): Observable<AddressBookAddRelay> = addressBookAddRelay

    fun bindAddressBookEditRelay(): Observable<AddressBookEditRelay> = addressBookEditRelay

    fun bindAddressBookPinInfoRelay(): Observable<AddressBookEditRelay> = addressBookPinInfoRelay

    fun bindAddressBookRelay(): Observable<AddressBookRelay> = addressBookRelay

    override fun buildModels(data: AddressBookViewState?) {
        // An empty list still passes this check and yields only the add button, while a null state
        // or null list yields no models at all.
        if (data != null && data.addresses != null) {
            data.addresses.forEach {
                addressBookItem {
                    // Epoxy diffs rows by this id, so each address needs a distinct id.
                    id(it.id)
                    addressBookMode(this@AddressBookController.addressBookMode)
                    isExpress(this@AddressBookController.isExpress)
                    address(it)
                    isDefault(when (this@AddressBookController.addressBookMode) {
                        AddressBookMode.SHIPPING -> {
                            // Guests never get a default shipping address; for signed-in users the
                            // profile provider decides by comparing the address id.
                            when (this@AddressBookController.userProfileProvider.getUserType()) {
                                is UserType.Guest -> false
                                is UserType.User -> this@AddressBookController.userProfileProvider.isSameLocationId(it.id)
                            }
                        }
                        AddressBookMode.BILLING -> {
                            // A selectedAddressId of 0 falls back to the address's own
                            // defaultBilling flag; otherwise only the matching id is checked, e.g.
                            // with selectedAddressId 7 only the address with id 7 is marked.
                            when {
                                data.selectedAddressId == 0 -> it.defaultBilling
                                data.selectedAddressId == it.id -> true
                                else -> false
                            }
                        }
                    })
                    // Every row receives the same relay instances, so one subscription per relay
                    // covers all rows.
                    addressBookEditRelay(this@AddressBookController.addressBookEditRelay)
                    addressBookRelay(this@AddressBookController.addressBookRelay)
                    addressBookPinInfoRelay(this@AddressBookController.addressBookPinInfoRelay)
                }
            }
            // Added after the items with a fixed id, so it always sits at the end of the list.
            addressBookButton {
                id("button_add")
                textButtonResource(when (this@AddressBookController.addressBookMode) {
                    AddressBookMode.SHIPPING -> R.string.checkout_address_add
                    AddressBookMode.BILLING -> R.string.my_account_add_tax_invoice_address
                })
                addressBookAddRelay(this@AddressBookController.addressBookAddRelay)
            }
        }
    }
}
