/*
 * Top-level model with a nested data object and a request ID, both nullable; Moshi maps it from
 * JSON and Parcelize makes it passable between Android components.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EnquiryResponse(
    @Json(name = "data")
    val enquiryDataResponse: EnquiryDataResponse?,
    @Json(name = "requestID")
    val requestID: String?
) : Parcelable
