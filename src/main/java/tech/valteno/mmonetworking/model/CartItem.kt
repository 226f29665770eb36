package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.catalog.CatalogProduct

/**
 * Read and written by CartItemJsonAdapter; every property has a default, so any JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartItem(
    @Json(name = "product_type")
    val productType: String = "",
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "quote_id")
    val quoteId: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "product_option")
    val productOption: CartProductOption = CartProductOption(),
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.0,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "tax_percent")
    val taxPercent: Int = 0,
    @Json(name = "base_price_incl_tax")
    val basePriceInclTax: Double = 0.0,
    @Json(name = "price_incl_tax")
    val priceInclTax: Double = 0.0,
    @Json(name = "base_price")
    val basePrice: Double = 0.0,
    @Json(name = "options")
    val options: String = "",
    @Json(name = "discount_percent")
    val discountPercent: Int = 0,
    @Json(name = "row_total_incl_tax")
    val rowTotalInclTax: Double = 0.0,
    @Json(name = "base_tax_amount")
    val baseTaxAmount: Double = 0.0,
    @Json(name = "algolia_product")
    val algoliaProduct: CatalogProduct = CatalogProduct()
) : Parcelable
