/*
 * Pairs a requestID with a code, both required non-null strings. They map to JSON keys of the same
 * names and can be passed as a Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VerifyOtpRequest(
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "code")
    val code: String
): Parcelable
