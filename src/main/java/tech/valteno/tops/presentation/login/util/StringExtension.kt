/*
 * Small string transforms: country-code prefixing of phone numbers, hashing of non-empty values,
 * brand name cleanup and a language label.
 */
package tech.valteno.tops.presentation.login.util

import tech.valteno.tops.base.extension.asSha256

fun String.formatMobileNumber(countryCode: String): String {
    // Drops one leading zero only, e.g. "0812" with countryCode "99" gives "99812".
    val result = if (this.startsWith("0")) this.drop(1) else this

    return countryCode + result
}

inline val String.hashIfNotEmpty: String
    get() = if (this.isNotEmpty()) {
        this.asSha256()
    } else {
        this
    }

val String.homepageBrandName: String
    get() {
        val name = this.trim()
        // Matches "none" in any case after trimming.
        return if (name.lowercase() == "none") "" else name
    }

val String.toFullLanguageWord: String
    get() = if (this.contains("en", ignoreCase = true)) "English" else "Thai"
