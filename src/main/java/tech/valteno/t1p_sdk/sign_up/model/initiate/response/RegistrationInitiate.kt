/*
 * Holds a request ID, a next-process string and the nested "data" object as PreActivatedFlagData,
 * mapped by Moshi and parcelable between Android components.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegistrationInitiate (
    @Json(name = "requestID") val requestID: String,
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "data") val preActivatedFlagData: PreActivatedFlagData
) : Parcelable
