/*
 * Carries a request ID and PIN, which Moshi maps to the JSON keys requestID and pin and Parcelize
 * makes Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.recoverycreatepin.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecoveryCreatePinRequest(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "pin") val pin: String
): Parcelable
