/*
 * Pairs each address book mode with an address type and a title string resource; SHIPPING and
 * BILLING map to their matching types.
 */
package tech.valteno.tops.address.model.constant

import androidx.annotation.StringRes
import tech.valteno.tops.R
import tech.valteno.tops.address.model.contact.AddressType

enum class AddressBookMode constructor(val addressType: AddressType,
                                                @StringRes val titleRes: Int) {
    SHIPPING(AddressType.SHIPPING, R.string.address_book_shipping),
    BILLING(AddressType.BILLING, R.string.address_book_billing)
}
