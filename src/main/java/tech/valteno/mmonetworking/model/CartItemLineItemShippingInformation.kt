/*
 * Describes shipping details for a cart line item, as a Parcelable whose properties Moshi maps to
 * snake_case JSON keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the no-argument call used as the default in
 * CartItemLineItemExtensionAttributes gives zero amounts and ids and empty codes.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CartItemLineItemShippingInformation(
    @Json(name = "base_shipping_amount") val baseShippingAmount: Int = 0,
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "line_item_entity_id") val lineItemEntityId: Int = 0,
    @Json(name = "quote_address_id") val quoteAddressId: Int = 0,
    @Json(name = "shipping_amount") val shippingAmount: Int = 0,
    @Json(name = "shipping_carrier_code") val shippingCarrierCode: String = "",
    @Json(name = "shipping_method_code") val shippingMethodCode: String = ""
) : Parcelable
