/*
 * Holds one breadcrumb step, with its category id, name, level and url, under same-named JSON
 * keys; it is Parcelable and defaults each field to 0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryBreadcrumb(
        @Json(name = "category_id") val categoryId: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "level") val level: Int = 0,
        @Json(name = "url") val url: String = ""
) : Parcelable
