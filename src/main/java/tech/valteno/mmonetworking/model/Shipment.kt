/*
 * Holds one shipment record as decoded from snake_case JSON, with nested lists of comments, tracks
 * and shipment items. Each @Json name maps a JSON key onto a camelCase property. Moshi generates
 * the adapter that reads and writes it, and @Parcelize generates the Parcelable code for passing
 * it between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A key absent from the JSON falls back to the constructor default. So a missing updated_at
 * becomes ZonedDateTime.now() at parse time. An explicit null for these non-null properties makes
 * Moshi throw. Reading updated_at needs a ZonedDateTime adapter registered with Moshi.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Shipment(
    @Json(name = "billing_address_id") val billingAddressId: Int = 0,
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "shipping_address_id") val shippingAddressId: Int = 0,
    @Json(name = "comments") val comments: List<Comment> = listOf(),
    @Json(name = "total_qty") val totalQty: Int = 0,
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "packages") val packages: String = "",
    @Json(name = "tracks") val tracks: List<Tracking> = listOf(),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(),
    @Json(name = "increment_id") val incrementId: String = "",
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "order_id") val orderId: Int = 0,
    @Json(name = "items") val items: List<ShipmentItem> = listOf(),
    @Json(name = "order_item_id") val orderItemId: Int = 0,
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: ShipmentItemExtensionAttributes = ShipmentItemExtensionAttributes(),
    @Json(name = "sku") val sku: String = ""
) : Parcelable
