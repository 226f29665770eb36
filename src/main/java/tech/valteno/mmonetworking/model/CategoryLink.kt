/*
 * Pairs a category id string with an integer position, with JSON key mappings and Parcelable
 * support.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryLink(
        @Json(name = "category_id") val categoryId: String = "",
        @Json(name = "position") val position: Int = 0
) : Parcelable
