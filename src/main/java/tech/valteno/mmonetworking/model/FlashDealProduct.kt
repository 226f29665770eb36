/*
 * Holds one product entry of a flash deal, read from and written to JSON by
 * FlashDealProductJsonAdapter and passable as a Parcelable; each property has a default for absent
 * keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FlashDealProduct(
    @Json(name = "entity_id") val entityId: String = "",
    @Json(name = "parent_id") val parentId: String = "",
    @Json(name = "sku") val sku: String = "",
    @Json(name = "price") val price: String = "",
    @Json(name = "flash_deal_sold_qty") val flashDealSoldQty: Int = 0
): Parcelable
