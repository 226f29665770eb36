/*
 * A parcelable data class that maps eight snake_case JSON keys to typed properties of one time
 * slot.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalTime

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimeSlotInfoItem(
    @Json(name = "time_to") val timeTo: LocalTime = LocalTime.now(),
    @Json (name = "cost") val cost: Double = 0.0,
    @Json (name = "round") val round: Int = 0,
    @Json (name = "time_from") val timeFrom : LocalTime = LocalTime.now(),
    @Json (name = "quota") val quota : Int = 0,
    @Json (name = "available") val available: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_enable") val isEnable: Boolean = false
): Parcelable
