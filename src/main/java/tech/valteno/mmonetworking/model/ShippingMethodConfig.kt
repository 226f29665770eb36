/*
 * Holds the icon URL, title, description and error text for three shipping options (express,
 * standard and pickup). It can be read from JSON by the adapter alongside it and passed between
 * Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string, so an instance can be built with any subset of the
 * twelve values and the rest left empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingMethodConfig(
        @Json(name = "method_express_icon_url") val expressIconUrl: String = "",
        @Json(name = "method_express_title") val expressTitle: String = "",
        @Json(name = "method_express_desc") val expressDesc: String = "",
        @Json(name = "method_express_error") val expressError: String = "",
        @Json(name = "method_standard_icon_url") val standardIconUrl: String = "",
        @Json(name = "method_standard_title") val standardTitle: String = "",
        @Json(name = "method_standard_desc") val standardDesc: String = "",
        @Json(name = "method_standard_error") val standardError: String = "",
        @Json(name = "method_pickup_icon_url") val pickupIconUrl: String = "",
        @Json(name = "method_pickup_title") val pickupTitle: String = "",
        @Json(name = "method_pickup_desc") val pickupDesc: String = "",
        @Json(name = "method_pickup_error") val pickupError: String = ""
) : Parcelable
