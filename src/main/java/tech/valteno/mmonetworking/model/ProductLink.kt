/*
 * Holds one entry of a product's product_links list, decoded from JSON by Moshi and passable
 * between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductLink(
    @Json(name = "price") val price: Int = 0,
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "option_id") val optionId: Int = 0,
    @Json(name = "id") val id: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "sku") val sku: String = "",
    @Json(name = "is_default") val isDefault: Boolean = false,
    @Json(name = "link_type") val linkType: String = "",
    @Json(name = "linked_product_sku") val linkedProductSku: String = "",
    @Json(name = "linked_product_type") val linkedProductType: String = ""
) : Parcelable
