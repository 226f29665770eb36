/*
 * Holds signature data read from JSON: authentication, username and OTP parts plus type and status
 * strings. Identity is the only field that may be absent or null. The object can be passed through
 * a Parcel.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenInfoSignatureDataResponse(
    @Json(name = "authenticate") val authenInfoAuthenticateResponse: AuthenInfoAuthenticateResponse,
    @Json(name = "type") val type: String,
    @Json(name = "status") val status: String,
    @Json(name = "username") val authenInfoUsernameResponse: AuthenInfoUsernameResponse,
    @Json(name = "otp") val authenInfoOtpResponse: AuthenInfoOtpResponse,
    @Json(name = "identity") val authenInfoIdentityResponse: AuthenInfoIdentityResponse?
) : Parcelable
