/*
 * Describes one cart line's price, tax and discount totals as decoded from JSON by a
 * Moshi-generated adapter, with each snake_case key mapped to a camelCase property. Every property
 * has a default, so a key missing from the response falls back to zero, an empty string or an
 * empty attributes object rather than failing. @Parcelize makes instances passable between Android
 * components, and the nested extension_attributes object decodes into
 * CartTotalItemExtensionAttributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The defaults cover only absent keys: the generated adapter does not substitute them for an
 * explicit JSON null on these non-null properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalItem(
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.0,
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "row_total")
    val rowTotal: Double = 0.0,
    @Json(name = "row_total_with_discount")
    val rowTotalWithDiscount: Double = 0.0,
    @Json(name = "tax_percent")
    val taxPercent: Int = 0,
    @Json(name = "base_row_total_incl_tax")
    val baseRowTotalInclTax: Double = 0.0,
    @Json(name = "base_price_incl_tax")
    val basePriceInclTax: Double = 0.0,
    @Json(name = "price_incl_tax")
    val priceInclTax: Double = 0.0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "base_price")
    val basePrice: Double = 0.0,
    @Json(name = "options")
    val options: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "base_row_total")
    val baseRowTotal: Double = 0.0,
    @Json(name = "discount_percent")
    val discountPercent: Int = 0,
    @Json(name = "row_total_incl_tax")
    val rowTotalInclTax: Double = 0.0,
    @Json(name = "base_tax_amount")
    val baseTaxAmount: Double = 0.0,
    @Json(name = "extension_attributes")
    val cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes = CartTotalItemExtensionAttributes()
): Parcelable
