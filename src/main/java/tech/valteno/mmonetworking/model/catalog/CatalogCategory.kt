/*
 * Holds one catalog category read from JSON. Each property maps to a snake_case key and defaults
 * to an empty string, 0 or false when that key is absent, and the object can be written to an
 * Android Parcel.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogCategory(
  @Json(name = "category_uid")
  val categoryUid: String = "",
  @Json(name = "level")
  val level: Int = 0,
  @Json(name = "parent_uid")
  val parentUid: String = "",
  @Json(name = "name")
  val name: String = "",
  @Json(name = "is_parent")
  val isParent: Boolean = false,
  @Json(name = "url_key")
  val urlKey: String = "",
  @Json(name = "url_path")
  val urlPath: String = "",
) : Parcelable
