/*
 * Holds a SKU, a quantity, a quote id and a product option, which Moshi maps to "sku", "qty",
 * "quote_id" and "product_option". Every property has a default, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.ReplaceCartItemDetailProductOption

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplaceCartItemDetailRequest(
    @Json(name = "sku") val sku: String = "",
    @Json(name = "qty") val quantity: Int = 0,
    @Json(name = "quote_id") val quoteId: Int = 0,
    @Json(name = "product_option") val productOption: ReplaceCartItemDetailProductOption = ReplaceCartItemDetailProductOption()
) : Parcelable
