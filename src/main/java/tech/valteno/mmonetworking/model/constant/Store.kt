/*
 * Maps language codes to stores; fromSlug matches exactly and case-sensitively, so "EN" returns
 * UNKNOWN, not English.
 */
package tech.valteno.mmonetworking.model.constant

enum class Store(val languageCode: String) {
    English("en"),
    Thai("th"),
    UNKNOWN("");

    companion object {

        private val languageCodeMap = values().associateBy { it.languageCode }

        fun fromSlug(languageCode: String) = languageCodeMap[languageCode] ?: UNKNOWN

    }
}
