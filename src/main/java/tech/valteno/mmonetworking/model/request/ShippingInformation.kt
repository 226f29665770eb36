/*
 * Describes a request's shipping details: addresses, chosen method and carrier, and extra
 * attributes. Moshi serializes it under snake_case keys, and it is Parcelable so it can be passed
 * between Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute

/**
 * Every property except billingAddress has a non-null default, so the object can be built with no
 * arguments. Only billingAddress may be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingInformation(
    @Json(name = "shipping_address")
    val shippingAddress: ShippingAddress = ShippingAddress(),

    @Json(name = "billing_address")
    val billingAddress: BillingAddress? = null,

    @Json(name = "shipping_method_code")
    val shippingMethodCode: String = "",

    @Json(name = "shipping_carrier_code")
    val shippingCarrierCode: String = "",

    @Json(name = "custom_attributes")
    val customAttribute: List<CustomAttribute> = listOf(),

    @Json(name = "extension_attributes")
    val extensionAttribute: ShippingInformationExtensionAttribute = ShippingInformationExtensionAttribute()
) : Parcelable
