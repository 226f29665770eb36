/*
 * Holds a shipping line's carrier and method codes, read from and written to JSON under snake_case
 * keys and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingLineShippingInformation(
        @Json(name = "shipping_carrier_code") val shippingCarrierCode: String = "",
        @Json(name = "shipping_method_code") val shippingMethodCode: String = "",
): Parcelable {
}
