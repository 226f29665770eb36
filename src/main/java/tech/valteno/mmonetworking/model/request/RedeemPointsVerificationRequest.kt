/*
 * Holds a point count, written to JSON as "points" and passable between Android components as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedeemPointsVerificationRequest(
    @Json(name = "points")
    val points: Int = 0
) : Parcelable
