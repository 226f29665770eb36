/*
 * Parcelable enum whose Moshi JSON names match its slugs, so serialisation and slug lookup use the
 * same strings.
 */
package tech.valteno.mmonetworking.model.constant

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class SuggestionAttributeType(val slug: String): Parcelable {
    @Json(name = "brand_name")
    BRAND("brand_name"),
    @Json(name = "")
    UNKNOWN("");

    companion object {
        private val slugMap = values().associateBy { it.slug }
        /**
         * Unmatched slugs such as "brand" return UNKNOWN.
         */
        fun fromSuggestionAttributeTypeSlug(slug: String) = slugMap[slug] ?: UNKNOWN
    }
}
