/*
 * Holds the five string fields of a shipment item's delivery data, each defaulting to an empty
 * string when its key is absent from JSON. Moshi maps the snake_case keys, and the class can be
 * passed through Android Parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShipmentItemExtensionAttributes(
    @Json(name = "delivery_label") val deliveryLabel: String = "",
    @Json(name = "tracking_number") val trackingNumber: String = "",
    @Json(name = "shipment_provider") val shipmentProvider: String = "",
    @Json(name = "tracking_url") val trackingUrl: String = "",
    @Json(name = "delivery_status") val deliveryStatus: String = ""
) : Parcelable
