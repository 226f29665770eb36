/*
 * Request body carrying a store id under the JSON key storeId, defaulting to 0, and parcelable for
 * Android.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PackageOptionRequest(
  @Json(name = "storeId")
  val storeId: Int = 0
) : Parcelable
