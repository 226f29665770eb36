/*
 * Holds a category's parent id, URL key, URL path, children and square icon under snake_case JSON
 * keys, is Parcelable, and defaults every field to 0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryAttributes(
        @Json(name = "parent_id") val parentId: Int = 0,
        @Json(name = "url_key") val urlKey: String = "",
        @Json(name = "url_path") val urlPath: String = "",
        @Json(name = "children") val children: String = "",
        @Json(name = "icon_square") val iconSquare: String = ""
) : Parcelable
