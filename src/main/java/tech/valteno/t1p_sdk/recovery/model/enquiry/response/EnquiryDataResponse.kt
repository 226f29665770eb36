/*
 * Holds a string that has a default and two nullable Boolean flags; Moshi maps it from JSON, and
 * Parcelize lets Android components pass it around.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EnquiryDataResponse(
    @Json(name = "maskingEmail")
    val maskingEmail: String = "",
    @Json(name = "email")
    val email: Boolean?,
    @Json(name = "emailOTP")
    val emailOTP: Boolean?
) : Parcelable
