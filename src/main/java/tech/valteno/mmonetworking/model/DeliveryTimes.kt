/*
 * Holds a minimum and maximum lead time and a list of shipment groups, mapped from snake_case JSON
 * keys; each property has a default and the class can travel in Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimes(
    @Json(name = "min_lead_time")
    val minLeadTime: Int = 0,
    @Json(name = "max_lead_time")
    val maxLeadTime: Int = 0,
    @Json(name = "shipment_groups")
    val shipmentGroups: List<ShipmentGroup> = emptyList()
): Parcelable
