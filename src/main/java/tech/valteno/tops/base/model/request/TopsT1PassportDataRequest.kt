/*
 * Holds the five token fields as an immutable value that Android can parcel and Moshi can map to
 * the snake_case JSON keys; every field has a default, so a missing key still yields an object.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsT1PassportDataRequest(
    @Json(name = "access_token")
    val accessToken: String     = "",

    @Json(name = "refresh_token")
    val refreshToken: String    = "",

    @Json(name = "expires_in")
    val expiresIn: Int          = 3600,

    @Json(name = "scope")
    val scope: String           = "openid",

    @Json(name = "token_type")
    val tokenType: String       = "Bearer",

): Parcelable
