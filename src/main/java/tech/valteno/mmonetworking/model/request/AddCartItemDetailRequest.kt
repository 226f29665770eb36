/*
 * Describes a cart line by SKU, quantity and cart token, plus an optional product option and
 * extension attributes that default to null. Moshi codegen maps the properties to the JSON keys
 * shown, and Android can pass it as a Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.CartProductOption

@JsonClass(generateAdapter = true)
@Parcelize
data class AddCartItemDetailRequest(
    @Json(name = "sku") val sku: String,
    @Json(name = "qty") val quantity: Int,
    @Json(name = "quote_id") val cartToken: String,
    @Json(name = "product_option") val productOption: CartProductOption? = null,
    @Json(name = "extension_attributes") val addCartItemDetailRequestExtensionAttributes: AddCartItemDetailRequestExtensionAttributes? = null,
) : Parcelable
