/*
 * Holds one product as decoded from JSON by a Moshi-generated adapter, and is Parcelable so it can
 * be passed between Android components. Besides the raw fields, it derives a saving amount, checks
 * whether the origin country is Thailand, and maps itself to an analytics item. The category path
 * used for tracking has to be set on the instance before that mapping runs.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.analytics.AnalyticItem
import tech.valteno.mmonetworking.model.AlgoliaTrackingData
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.StockItem

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDetails(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "image") val image: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "rate") val rate: String = "",
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "discountText") val discountText: String = "",
    @Json(name = "isDiscounted") val isDiscounted: Boolean = false,
    @Json(name = "country_of_product") var countryOfProduct: String = "",
    @Json(name = "sku", ignore = true) val sku: String = "",
    @Json(name = "unit", ignore = true) val unit: String = "",
    @Json(name = "categoryIds", ignore = true)
    val categoryIds: List<String> = listOf(),
    @Json(name = "brand") val brand: String = "",
    @Json(name = "category") val category: String = "",
    @Json(name = "cloudinaryUrlList") val cloudinaryUrlList: List<String> = listOf(),
    @Json(name = "isAlcohol") val isAlcohol: Boolean = false,
    @Json(name = "bundleOptions") val bundleOptions: List<BundleOption> = listOf(),
    @Json(name = "gtmData") val gtmData: GTMData = GTMData(),
    @Json(name = "isInCart") val isInCart: Int = 0,
    @Json(name = "isInWishList") val isInWishList: Boolean = false,
    @Json(name = "stock") val stock: StockItem = StockItem(),
    @Json(name = "algoliaData") val algoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData(),
    @Transient val affiliation: String = "",
    @Transient val trackingCategoryId: String = "",
    @Transient val trackingCategoryPathUrl: String = "",
    @Transient val urlKey: String = "",
    @Transient val specialPrice: Double = 0.0,
    val promotionBadges: List<String> = listOf(),
    val categoryUids: List<String> = listOf(),
    val productBadgeLabel: String = "",
    val nybSeasonalErrorMsg: String? = null
) : Parcelable {
    // For example, a price of 100.0 with a specialPrice of 80.0 gives 20.0; when specialPrice
    // keeps its default of 0.0, the result equals price.
    val savePrice get() = price - specialPrice

    // Matching ignores case and accepts a substring, so "Made in Thailand" matches, as does the
    // Thai-script word. An empty country never matches.
    fun isMadeFromThai() = countryOfProduct.contains("thailand", true) || countryOfProduct.contains("ไทย", true)

    // The index argument is taken as zero-based and is reported one higher.
    fun toAnalyticItem(itemListName: String, index: Int): AnalyticItem {
        // Path segments fill the main category and up to four sub-categories
        val categoryArray = trackingCategoryPathUrl.split("/")
        // For example, "food/snacks/chips" gives "food", "snacks" and "chips", with category4 and
        // category5 left empty. An empty path gives one empty segment, and a leading "/" makes
        // category empty, shifting the rest down one level. Segments after the fifth are dropped.
        return AnalyticItem(
            affiliation = affiliation,
            brand = brand,
            category = categoryArray.getOrElse(0) { "" },
            category2 = categoryArray.getOrElse(1) { "" },
            category3 = categoryArray.getOrElse(2) { "" },
            category4 = categoryArray.getOrElse(3) { "" },
            category5 = categoryArray.getOrElse(4) { "" },
            categoryId = trackingCategoryId,
            categoryUrlKey = trackingCategoryPathUrl,
            index = index + 1,
            itemId = sku,
            itemListName = itemListName,
            itemName = description,
            originalPrice = price,
            price = price,
            productImageUrl = image,
            productUrl = urlKey,
        )
    }
}
