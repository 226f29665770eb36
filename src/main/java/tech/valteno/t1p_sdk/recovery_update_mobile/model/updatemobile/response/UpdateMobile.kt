/*
 * Holds the four string fields of an update-mobile response, which Moshi reads from JSON and
 * Android can pass between components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateMobile(
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "mobileCountry")
    val mobileCountry: String,
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "requestID")
    val requestID: String
): Parcelable
