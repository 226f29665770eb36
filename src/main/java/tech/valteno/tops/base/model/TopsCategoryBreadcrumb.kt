/*
 * Holds one breadcrumb entry mapped from JSON keys such as category_id. Absent keys fall back to
 * zero or empty defaults, and the entry is parcelable.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCategoryBreadcrumb(
    @Json(name = "category_id") val categoryId: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "level") val level: Int = 0,
    @Json(name = "url") val url: String = "",
): Parcelable
