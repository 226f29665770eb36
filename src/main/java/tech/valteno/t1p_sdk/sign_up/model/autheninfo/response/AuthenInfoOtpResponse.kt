/*
 * Holds a JSON response made of a nested "on" object and a "type" string, and can travel between
 * Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenInfoOtpResponse(
    @Json(name = "on")
    val authenInfoOnResponse: AuthenInfoOnResponse,
    @Json(name = "type")
    val type: String
) : Parcelable
