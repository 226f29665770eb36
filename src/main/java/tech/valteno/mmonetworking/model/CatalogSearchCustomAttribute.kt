/*
 * Holds a catalog search attribute's level, parent uid, URL key and URL path, mapped from
 * snake_case JSON keys. Each field has a zero or empty-text default, and the class supports
 * Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogSearchCustomAttribute(
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "parent_uid")
    val parentUid: String = "",
    @Json(name = "url_key")
    val urlKey: String = "",
    @Json(name = "url_path")
    val urlPath: String = ""
) : Parcelable
