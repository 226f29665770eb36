/*
 * Describes a region with its country, code, names and sort position, mapped to snake_case JSON
 * keys and Parcelable; as a data class it compares by value, and every property defaults to 0 or
 * an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostcodeRegion(
        @Json(name = "region_id")
        val regionId: Int = 0,

        @Json(name = "country_id")
        val countryId: Int = 0,

        @Json(name = "code")
        val code: String = "",

        @Json(name = "default_name")
        val defaultName: String = "",

        @Json(name = "name")
        val name: String = "",

        @Json(name = "sort_order")
        val sortOrder: Int = 0
) : Parcelable
