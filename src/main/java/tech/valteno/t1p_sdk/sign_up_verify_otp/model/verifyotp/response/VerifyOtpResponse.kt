/*
 * Holds the two string fields of a verify-OTP reply, read by Moshi from the JSON keys requestID
 * and nextProcess, and can be put in a Bundle as a Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VerifyOtpResponse (
        @Json(name = "requestID") val requestID: String,
        @Json(name = "nextProcess") val nextProcess: String
    ): Parcelable
