/*
 * Holds two required strings, country and value, which map to JSON keys of the same names and can
 * be passed in Android Parcels.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestOtpOnRequest(
    @Json(name = "country")
    val country: String,

    @Json(name = "value")
    val value: String
) : Parcelable
