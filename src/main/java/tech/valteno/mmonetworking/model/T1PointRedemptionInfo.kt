/*
 * Holds point-redemption figures, card number and phone number read from snake_case JSON keys, and
 * passes them between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so JSON missing any key still decodes. initiateDelaySeconds falls
 * back to 30 and the numeric properties fall back to zero.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class T1PointRedemptionInfo(
    @Json(name = "points")
    val points: Int = 0,
    @Json(name = "points_used")
    val pointsUsed: Int = 0,
    @Json(name = "card_no")
    val cardNo: Long = 0,
    @Json(name = "conversion_rate")
    val conversionRate: Int = 0,
    @Json(name = "min_allowed_points")
    val minAllowedPoints: Int = 0,
    @Json(name = "max_allowed_points")
    val maxAllowedPoints: Int = 0,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "initiate_delay_seconds")
    val initiateDelaySeconds: Int = 30
) : Parcelable
