/*
 * Holds one stored card's JSON fields, converted by a generated Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Any key missing from the JSON leaves its field at the empty string default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsStoreCard (
    @Json(name = "created_time") val createdTime: String = "",
    @Json(name = "p2c2p_id") val p2c2pId: String = "",
    @Json(name = "masked_pan") val maskedPan: String = ""
): Parcelable
