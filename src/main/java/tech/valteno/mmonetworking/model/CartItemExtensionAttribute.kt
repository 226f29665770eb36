/*
 * Holds the extra per-item cart attributes read from JSON by Moshi and passed between Android
 * components as a Parcelable. Every property has a default, so a key absent from the JSON falls
 * back to an empty value, except isRemovable, which defaults to true.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi's generated adapter uses these defaults only when a key is missing; an explicit JSON null
 * for a non-null property fails parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartItemExtensionAttribute(

    @Json(name = "negotiable_quote_item")
    val negotiableQuoteItem: NegotiableQuoteItem = NegotiableQuoteItem(),

    @Json(name = "selected_preference")
    val selectedPreference: String = "",

    @Json(name = "customer_preference")
    val customerPreference: List<String> = listOf(),

    @Json(name = "zone")
    val zone: String = "",

    @Json(name = "is_removable")
    val isRemovable: Boolean = true,

    @Json(name = "seasonal")
    val seasonal: String = "",

    @Json(name = "configurable_product_labels")
    val configurableProductLabels: List<String> = listOf(),

    @Json(name = "plu_code")
    val pluSku: String = "",

    @Json(name = "plu_weight")
    val pluWeight: Double = 0.0,

    @Json(name = "plu_unit")
    val pluUnit: String = "",

    @Json(name = "plu_title")
    val pluTitle: String = "",

    @Json(name = "parent_sku")
    val parentSku: String = "",

    @Json(name = "promotions")
    val promotions: List<CartItemPromotion> = listOf(),

    @Json(name = "free_items")
    val freeItems: List<FreeItem> = listOf(),

    @Json(name = "free_items_added")
    val freeItemsAdded: List<FreeItemAdded> = listOf(),

    @Json(name = "line_items")
    val lineItems: List<CartItemLineItem> = listOf(),

    @Json(name = "gtm_data")
    val gtmData: GTMData = GTMData(),

    @Json(name = "sales_rules")
    val saleRule: List<CartTotalItemSaleRule> = listOf(),

    @Json(name = "sku")
    val sku: String = ""

) : Parcelable {
    // Comma-separated seasonal badges, without empty entries
    fun getSeasonalBadgeSlugs(): List<String> {
        // An empty seasonal string splits to a single empty entry, which the filter drops, giving
        // an empty list. Entries are not trimmed, so "xmas, easter," yields "xmas" and " easter".
        return seasonal.split(",").filter { it.isNotEmpty() }
    }
}
