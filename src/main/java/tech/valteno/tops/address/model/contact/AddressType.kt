/*
 * Address types keyed by slug; a lookup lowercases with the default locale and falls back to
 * SHIPPING for an unknown slug.
 */
package tech.valteno.tops.address.model.contact

import java.util.Locale

enum class AddressType constructor(val slug: String) {
    SHIPPING("shipping"),
    BILLING("billing");

    companion object {

        private val slugMap = values().associateBy { it.slug }

        fun fromAddressTypeSlug(addressTypeSlug: String): AddressType =
            slugMap[addressTypeSlug.lowercase(Locale.getDefault())] ?: SHIPPING
    }
}
