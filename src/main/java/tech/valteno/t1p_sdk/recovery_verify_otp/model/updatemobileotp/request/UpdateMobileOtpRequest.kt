/*
 * Holds a request ID and a code as required strings, mapped to the JSON keys requestID and code,
 * and can be passed between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMobileOtpRequest (
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "code")
    val code: String
) : Parcelable
