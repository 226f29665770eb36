/*
 * Maps integer codes to genders, with Moshi using each code's string form as its JSON name.
 */
package tech.valteno.mmonetworking.model.constant

import com.squareup.moshi.Json

enum class Gender(val slug: Int) {
    @Json(name = "0")
    UNKNOWN(0),
    @Json(name = "2")
    MALE(2),
    @Json(name = "5")
    FEMALE(5),
    @Json(name = "8")
    UNSPECIFIED(8);

    companion object {
        private val slugMap = values().associateBy { it.slug }
        /**
         * Unlisted codes such as 1 return UNKNOWN.
         */
        fun fromSlug(slug: Int) = slugMap[slug] ?: UNKNOWN
    }
}
