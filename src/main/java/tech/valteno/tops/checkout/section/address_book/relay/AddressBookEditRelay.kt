/*
 * Carries the single address chosen for editing as an immutable payload.
 */
package tech.valteno.tops.checkout.section.address_book.relay

import tech.valteno.tops.address.model.TopsAddress

data class AddressBookEditRelay(
    val address: TopsAddress
)
