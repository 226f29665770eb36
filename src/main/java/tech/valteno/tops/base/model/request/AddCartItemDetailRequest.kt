package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Request with the detail of the item to be added to the cart.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddCartItemDetailRequest(@Json(name = "sku") val sku: String,
                                    @Json(name = "qty") val quantity: Int,
                                    @Json(name = "quote_id") val cartId: String,
                                    @Json(name = "extension_attributes") val addCartItemDetailRequestExtensionAttributes: AddCartItemDetailRequestExtensionAttributes = AddCartItemDetailRequestExtensionAttributes(),
)  : Parcelable
