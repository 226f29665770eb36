/*
 * Holds a store type's id, name and description as a Parcelable value with a generated JSON
 * adapter, where absent keys default to 0 and empty strings.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreLocationStoreType(
        @Json(name = "id")
  val id: Int = 0,
        @Json(name = "name")
  val name: String = "",
        @Json(name = "description")
  val description: String = ""
) : Parcelable
