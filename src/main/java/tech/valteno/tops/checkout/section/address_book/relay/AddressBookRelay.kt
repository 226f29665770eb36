package tech.valteno.tops.checkout.section.address_book.relay

import tech.valteno.tops.address.model.TopsAddress

/**
 * This relay is defined to return address object upon addressBook selectedAddress.
 */
data class AddressBookRelay(
    val address: TopsAddress
)
