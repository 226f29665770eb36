/*
 * Parcelable model of one shipment line item, mapped from snake_case JSON keys by a
 * Moshi-generated adapter. An absent key falls back to zero, 0.0 for price, an empty string, or a
 * newly constructed ShipmentItemExtensionAttributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShipmentItem(
    @Json(name = "order_item_id") val orderItemId: Int = 0,
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: ShipmentItemExtensionAttributes
    = ShipmentItemExtensionAttributes(),
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "sku") val sku: String = ""
) : Parcelable
