/*
 * Holds the identify response fields data, nextProcess and requestID, each of them nullable, read
 * from JSON by key and passable between components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Identity(
    @Json(name = "data")
    val `data`: IdentityData?,
    @Json(name = "nextProcess")
    val nextProcess: String?,
    @Json(name = "requestID")
    val requestID: String?
): Parcelable
