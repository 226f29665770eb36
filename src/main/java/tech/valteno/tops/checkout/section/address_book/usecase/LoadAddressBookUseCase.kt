/*
 * Loads the current user's addresses for the address book as a Single. The user type is read only
 * when the Single is subscribed. A Guest gets an empty list, and a User gets its customer's
 * addresses filtered by the requested mode.
 */
package tech.valteno.tops.checkout.section.address_book.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadAddressBookUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * fromCallable defers loading until subscription, and any exception thrown while loading
     * reaches the subscriber as an error.
     */
    fun execute(addressBookMode: AddressBookMode): Single<List<TopsAddress>> = Single.fromCallable {
        loadAddresses(addressBookMode)
    }

    // Guests have no saved addresses; users get theirs filtered by the requested address type.
    private fun loadAddresses(addressBookMode: AddressBookMode): List<TopsAddress> = when (val userType = userProfileProvider.getUserType()) {
        is UserType.Guest -> emptyList()
        is UserType.User -> {
            val addresses = userType.topsCustomer.addresses
            // This when must cover every AddressBookMode value, so adding a mode without a branch
            // here will not compile.
            when (addressBookMode) {
                AddressBookMode.SHIPPING -> addresses.filter { it.addressType == AddressType.SHIPPING }
                AddressBookMode.BILLING -> addresses.filter { it.addressType == AddressType.BILLING }
            }
        }
    }
}
