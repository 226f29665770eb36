/*
 * Maps theme strings to enum values; fromValue matches exactly and case-sensitively, returning
 * NORMAL_BOUTIQUE for any unmatched string.
 */
package tech.valteno.mmonetworking.model.constant

enum class BrandTheme(val value: String) {
    NORMAL_BOUTIQUE("normal_boutique"),
    STANDARD_BOUTIQUE("standard_boutique"),
    FULL_BOUTIQUE("full_boutique");

    companion object {
        private val valueMap = values().associateBy { it.value }
        fun fromValue(value: String) = valueMap[value] ?: NORMAL_BOUTIQUE
    }
}
