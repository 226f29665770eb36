/*
 * Top-level response with a required request ID, a next-process name and nested contact data; the
 * contact data is read from the JSON key "data". It is Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfirmExistResponse(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "data") val confirmExistEmailDataResponse: ConfirmExistDataResponse
) : Parcelable
