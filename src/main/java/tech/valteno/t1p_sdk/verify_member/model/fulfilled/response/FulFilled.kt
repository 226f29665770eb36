/*
 * Parcelable response holding the returned data, a nextProcess string and the requestID; Moshi
 * generates its adapter, and all three properties are non-null.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class FulFilled(
    @Json(name = "data") val `data`: FulFilledData,
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "requestID") val requestID: String
) : Parcelable
