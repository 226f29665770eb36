/*
 * Response to an OTP request, carrying a requestID and a nextProcess string, both non-null, read
 * from JSON by Moshi and passable as a Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenRequestOtp(
    @Json(name = "requestID")
    val requestID: kotlin.String,
    @Json(name = "nextProcess")
    val nextProcess: kotlin.String
) : Parcelable
