/*
 * Request body of three strings, "image", "name" and "type", none with a default, so each must be
 * given.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UploadProfileImageRequest(
  @Json(name = "image")
  val image: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "type")
  val type: String
): Parcelable
