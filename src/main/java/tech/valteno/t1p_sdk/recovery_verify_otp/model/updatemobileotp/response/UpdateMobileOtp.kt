/*
 * Holds the nextProcess and requestID strings read from a JSON response, both required, and can be
 * passed between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMobileOtp (
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "requestID")
    val requestID: String
) : Parcelable
