/*
 * Maps language codes to store variants, falling back to UNKNOWN.
 */
package com.valteno.department.authentication.sdk.presentation.model

enum class CTOStore(val languageCode: String) {
    English("en"),
    Thai("th"),
    UNKNOWN("");

    companion object {
        private val languageCodeMap = entries.associateBy { it.languageCode }
        /**
         * Lookup is exact and case-sensitive, so "TH" or any unlisted code yields UNKNOWN.
         */
        fun fromSlug(languageCode: String): CTOStore = languageCodeMap[languageCode] ?: UNKNOWN
    }
}
