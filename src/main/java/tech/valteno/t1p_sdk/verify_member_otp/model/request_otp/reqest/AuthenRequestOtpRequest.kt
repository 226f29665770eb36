/*
 * Carries the requestID for an OTP request, as a Moshi JSON body and as an Android Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.reqest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenRequestOtpRequest(
    @Json(name = "requestID")
    val requestID: String
) : Parcelable
