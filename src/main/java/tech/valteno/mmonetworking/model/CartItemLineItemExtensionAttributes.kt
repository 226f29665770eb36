/*
 * Holds a cart line item's extension data for Parcelable and Moshi use; when the data is absent,
 * shipping information defaults to an all-default CartItemLineItemShippingInformation.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartItemLineItemExtensionAttributes(
    @Json(name = "shipping_information") val shippingInformation: CartItemLineItemShippingInformation = CartItemLineItemShippingInformation()
) : Parcelable
