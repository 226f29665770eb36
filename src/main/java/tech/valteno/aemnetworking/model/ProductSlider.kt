/*
 * Holds one product slider's settings as parsed from JSON by Moshi, with flags, paths and texts
 * all kept as strings.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSlider(
    @Json(name = "pageRootPath")
    val pageRootPath: String = "",
    @Json(name = "enableCarouselArrows")
    val enableCarouselArrows: String = "",
    @Json(name = "pTitle")
    val pTitle: String = "",
    @Json(name = "enableAddToCart")
    val enableAddToCart: String = "",
    @Json(name = "pDescription")
    val pDescription: String = "",
    @Json(name = "recommendationId")
    val recommendationId: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "insiderUrl")
    val insiderUrl: String = "",
    @Json(name = "enableWishList")
    val enableWishList: String = "",
    @Json(name = "pVariantType")
    val pVariantType: String = "",
    @Json(name = "promotionId")
    val promotionId: String = "",
    @Json(name = "pImage")
    val pImage: String = "",
    @Json(name = "hideViewAll")
    val hideViewAll: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    val productLabelOverlay: String = "",
    val promotionLabel: String = ""
)
