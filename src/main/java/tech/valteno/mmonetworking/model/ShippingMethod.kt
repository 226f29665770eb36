/*
 * Describes one shipping option: carrier and method codes and titles, prices with and without tax,
 * availability, an error message and nested extension attributes, with JSON and Parcelable
 * support.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a missing JSON key yields 0.0, an empty string or false.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingMethod(
    @Json(name = "error_message") val errorMessage: String = "",
    @Json(name = "price_excl_tax") val priceExclTax: Double = 0.0,
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "price_incl_tax") val priceInclTax: Double = 0.0,
    @Json(name = "carrier_title") val carrierTitle: String = "",
    @Json(name = "available") val available: Boolean = false,
    @Json(name = "base_amount") val baseAmount: Double = 0.0,
    @Json(name = "method_code") val methodCode: String = "",
    @Json(name = "method_title") val methodTitle: String = "",
    @Json(name = "carrier_code") val carrierCode: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: ShippingMethodExtensionAttribute = ShippingMethodExtensionAttribute()
): Parcelable
