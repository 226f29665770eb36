/*
 * Holds the four string fields of an OAuth code exchange, mapped to snake_case JSON names and
 * parcelable for passing between Android components.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1AuthTokenRequestUserInfo (
  @Json(name = "grant_type") val grantType: String,
  @Json(name = "code") val code: String,
  @Json(name = "code_verifier") val codeVerifier: String,
  @Json(name = "redirect_uri") val redirectUri: String): Parcelable
