/*
 * Holds one labelled week of delivery slots grouped by day. Every field has a default, so JSON
 * that lacks a key still parses, and the value can be parcelled.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimeSlot(
    @Json(name = "label") val label: String = "",
    @Json(name = "week") val week: String = "",
    @Json(name = "days") val days: List<DeliveryTimeSlotDayInfo> = listOf()
) : Parcelable
