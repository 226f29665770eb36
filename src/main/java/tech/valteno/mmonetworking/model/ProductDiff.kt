/*
 * Describes one product line with its sku, name, unit, image URL, origin and end price and
 * quantity, and three support flags for standard, express and pickup. JSON keys mix camelCase and
 * snake_case, so each @Json name must match the payload exactly. Absent numbers default to zero
 * and absent flags to true.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductDiff(
    @Json(name = "sku") val sku: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "unit") val unit: String = "",
    @Json(name = "imageUrl") val imageUrl: String = "",
    @Json(name = "originPrice") val originPrice: Double = 0.0,
    @Json(name = "endPrice") val endPrice: Double = 0.0,
    @Json(name = "originQuantity") val originQuantity: Int = 0,
    @Json(name = "endQuantity") val endQuantity: Int = 0,
    @Json(name = "is_standard_supported") val isStandardSupported: Boolean = true,
    @Json(name = "is_express_supported") val isExpressSupported: Boolean = true,
    @Json(name = "is_pickup_supported") val isPickupSupported: Boolean = true
) : Parcelable
