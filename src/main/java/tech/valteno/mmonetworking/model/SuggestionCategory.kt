/*
 * Holds one suggested category with its breadcrumb path, level, count, id, title and url. Every
 * property has a default, and the class is Parcelable, so it can be passed in Android Bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionCategory(
  @Json(name = "breadcrumb") val breadcrumb: List<String> = listOf(),
  @Json(name = "level") val level: Int = 0,
  @Json(name = "count") val count: Int = 0,
  @Json(name = "id") val id: Int = 0,
  @Json(name = "title") val title: String = "",
  @Json(name = "url") val url: String = ""
) : Parcelable
