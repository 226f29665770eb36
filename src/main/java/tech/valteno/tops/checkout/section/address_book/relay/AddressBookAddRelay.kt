/*
 * Carries an add-address click event, with isClicked defaulting to true.
 */
package tech.valteno.tops.checkout.section.address_book.relay

data class AddressBookAddRelay(
    val isClicked: Boolean = true
)
