package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Read and written by CartTotalSegmentItemExtensionAttributesJsonAdapter; every property has a default, so any JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalSegmentItemExtensionAttributes(
    @Json(name = "gw_order_id")
    val gwOrderId: String = "",
    @Json(name = "gw_price")
    val gwPrice: String = "",
    @Json(name = "tax_grandtotal_details")
    val cartTotalTaxGrandTotalDetails: List<CartTotalTaxGrandTotalDetail> = emptyList(),
    @Json(name = "gw_items_price")
    val gwItemsPrice: String = "",
    @Json(name = "gw_card_price")
    val gwCardPrice: String = "",
    @Json(name = "gw_base_price")
    val gwBasePrice: String = "",
    @Json(name = "gw_card_base_price")
    val gwCardBasePrice: String = "",
    @Json(name = "gw_items_base_price")
    val gwItemsBasePrice: String = "",
    @Json(name = "gw_item_ids")
    val gwItemIds: List<String> = emptyList()
) : Parcelable
