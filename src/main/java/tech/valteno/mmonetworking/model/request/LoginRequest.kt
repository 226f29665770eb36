/*
 * Username and password request body, written with JSON keys username and password, with both
 * defaulting to empty strings.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LoginRequest(
  @Json(name = "username")
  val userName: String = "",
  @Json(name = "password")
  val password: String = ""
) : Parcelable
