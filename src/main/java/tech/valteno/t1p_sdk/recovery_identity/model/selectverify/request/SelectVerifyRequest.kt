/*
 * Holds the requestID and selected strings sent as a JSON request, and can be passed between
 * Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectVerifyRequest(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "selected") val selected: String
) : Parcelable
