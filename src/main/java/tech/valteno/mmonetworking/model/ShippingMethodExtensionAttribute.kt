/*
 * Describes the shipping-method extension data as a parcelable value that Moshi maps from
 * snake_case JSON keys. Every property has a default, so any key may be missing from a payload.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Lists and strings default to empty, quota availability defaults to true, and store pickup
 * defaults to false.
 */
@JsonClass(generateAdapter = true) @Parcelize
data class ShippingMethodExtensionAttribute(
    @Json(name = "delivery_slot")
    val deliveryTimeSlot : List<DeliveryTimeSlot> = emptyList(),
    @Json(name = "pickup_locations")
    val pickupLocation : List<PickupLocation> = emptyList(),
    @Json(name = "is_usage_quota_available")
    val isUsageQuotaAvailable: Boolean = true,
    @Json(name = "gmap_api_key")
    val googleMapApiKey: String = "",
    @Json(name = "description")
    val description : String   = "",
    @Json(name = "hint")
    val hint: String = "",
    @Json(name = "store_pickup_enabled")
    val storePickupEnabled: Boolean = false,
    @Json(name = "shipping_description")
    val shippingDescriptions: List<ShippingDescription> = emptyList()
): Parcelable
