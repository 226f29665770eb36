/*
 * Describes one pickup location as received in JSON: Moshi's generated adapter maps each
 * snake_case key to a property, and Parcelize lets the same value travel between Android
 * components inside a Bundle or Intent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so a key absent from the JSON leaves an empty string,
 * an empty list or a default nested object; the fee and coordinates stay text and are not parsed
 * as numbers.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PickupLocation(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "pickup_fee")
    val pickupFee: String = "",
    @Json(name = "region_id")
    val regionId: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: PickupLocationExtensionAttributes = PickupLocationExtensionAttributes(),
    @Json(name = "store_type")
    val storeType: PickupLocationStoreType = PickupLocationStoreType(),
    @Json(name = "address_line2")
    val addressLine2: String = "",
    @Json(name = "province")
    val province: String = "",
    @Json(name = "address_line1")
    val addressLine1: String = "",
    @Json(name = "district")
    val district: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "opening_hours")
    val openingHours: List<OpeningHour> = listOf(),
    @Json(name = "id")
    val id: String = "",
    @Json(name = "telephone")
    val telephone: String = "",
    @Json(name = "postal_code")
    val postalCode: String = "",
    @Json(name = "lat")
    val lat: String = "",
    @Json(name = "long")
    val long: String = ""
) : Parcelable
