/*
 * Immutable address book state: an address list, null by default, and a selected id defaulting to
 * zero.
 */
package tech.valteno.tops.checkout.section.address_book.model

import tech.valteno.tops.address.model.TopsAddress

data class AddressBookViewState(
    val addresses: List<TopsAddress>? = null,
    val selectedAddressId: Int = 0
)
