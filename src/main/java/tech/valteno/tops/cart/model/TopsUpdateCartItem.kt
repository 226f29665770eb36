/*
 * Holds one cart line item's product, price and tracking data, and can be passed between Android
 * components as a Parcelable or read and written through a generated Moshi adapter. It derives a
 * real unit count that includes bundle option quantities, an analytics item built from the GTM
 * data, and list and screen names chosen by the shop-by section the item came from.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.tops.analytics.model.AnalyticsCartItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsUpdateCartItem(
    val sku: String,
    val name: String,
    val quantity: Int,
    val price: Double,
    val unit: String,
    val brand: String,
    val category: String,
    val imageUrlList: List<String>,
    val cloudinaryUrlList: List<String>,
    val shouldAnimation: Boolean,
    val isAlcohol: Boolean,
    val bundleOptions: List<BundleOption>,
    val gtmData: GTMData,
    val searchTerm: String = "",
    val queryId: String = "",
    val productListBy: String = "",
    val productTypeName: String = "",
    val categoryId: String = "",
    val categoryPath: String = "",
    val affiliation: String = "",
    val itemListName: String = "",
    val urlKey: String = "",
    var contentGroup: String? = null,
    var trackingQty: Int = 0,
    var originalPrice: Double = 0.0
) : Parcelable {

    /**
     * The item counts as a bundle when bundleOptions has at least one entry.
     */
    fun isBundle(): Boolean  = bundleOptions.isNotEmpty()

    // Option quantity of the first bundle option (1 if none) times quantity, plus quantity
    fun getBundleQty() = (bundleOptions.firstOrNull()?.optionQty ?: 1).let { optionQty ->
        optionQty * quantity + quantity
    }

    /**
     * For example, quantity 2 with a first option optionQty of 3 gives 3*2+2 = 8, while a
     * non-bundle item returns 2.
     */
    fun getRealQty() = if (isBundle()) getBundleQty() else quantity

    /**
     * Name, brand and category are taken from gtmData rather than this item's own fields, and the
     * plain quantity is used, not getRealQty.
     */
    val toAnalyticsCartItem: AnalyticsCartItem
        get() = AnalyticsCartItem(
            this.sku,
            this.gtmData.productName,
            this.price,
            this.quantity,
            this.gtmData.brand,
            this.gtmData.category
        )

    /**
     * For example, the brand section with productTypeName "Shoes" gives
     * "ProductListByBrand_Shoes". The search section appends searchTerm instead, and any other
     * productListBy falls back to the item name.
     */
    val toItemListName: String
        get() = when (this.productListBy) {
            ShopBySectionNameType.BRAND.sectionName -> PRODUCT_LIST_BY_BRAND + this.productTypeName
            ShopBySectionNameType.CATEGORY.sectionName -> PRODUCT_LIST_BY_CATEGORY + this.productTypeName
            ShopBySectionNameType.SEARCH.sectionName -> PRODUCT_LIST_BY_SEARCH + this.searchTerm
            else -> this.name
        }

    /**
     * Uses the same section match as toItemListName, and an unmatched section gives an empty
     * string.
     */
    val toScreenName: String
        get() = when (this.productListBy) {
            ShopBySectionNameType.BRAND.sectionName -> BRAND_PRODUCT_LIST
            ShopBySectionNameType.CATEGORY.sectionName -> CATEGORY_PRODUCT_LIST
            ShopBySectionNameType.SEARCH.sectionName -> SEARCH_PRODUCT_LIST
            else -> ""
        }

    companion object {
        const val PRODUCT_LIST_BY_BRAND = "ProductListByBrand_"
        const val PRODUCT_LIST_BY_CATEGORY = "ProductListByCategory_"
        const val PRODUCT_LIST_BY_SEARCH = "ProductListBySearch_"
        const val BRAND_PRODUCT_LIST = "BrandProductList"
        const val CATEGORY_PRODUCT_LIST = "CategoryProductList"
        const val SEARCH_PRODUCT_LIST = "SearchResult"
    }
}
