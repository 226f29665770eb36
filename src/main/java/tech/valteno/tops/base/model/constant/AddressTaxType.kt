/*
 * Maps tax-type slugs to enum constants, and resolves any slug it cannot match to PERSONAL rather
 * than UNKNOWN.
 */
package tech.valteno.tops.base.model.constant

import java.util.Locale

enum class AddressTaxType(val slug: String) {
    PERSONAL("personal"), COMPANY("corporate"), UNKNOWN("");

    companion object {
        private val slugMap = values().associateBy(AddressTaxType::slug)
        /**
         * The input is lowercased with the default locale before lookup, so "CORPORATE" yields
         * COMPANY and "business" yields PERSONAL.
         */
        fun fromAddressTaxTypeSlug(addressTaxTypeSlug: String) =
            slugMap[addressTaxTypeSlug.lowercase(Locale.getDefault())] ?: PERSONAL
    }
}
