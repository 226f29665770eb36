/*
 * Holds one promotion entry as Moshi reads it from JSON: banner text, images, coupon code, links,
 * modal copy, colour and background settings and a start and end date, all kept as plain strings
 * with no parsing or checks.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionModel(
    @Json(name = "promotionLabel")
    val promotionLabel: String = "",
    @Json(name = "promotionDescription")
    val promotionDescription: String = "",
    @Json(name = "promotionImage")
    val promotionImage: String = "",
    @Json(name = "subHead")
    val subHead: String = "",
    @Json(name = "configurationType")
    val configurationType: String = "",
    @Json(name = "promotionCode")
    val promotionCode: String = "",
    @Json(name = "promotionRedirectLink")
    val promotionRedirectLink: String = "",
    @Json(name = "modalDescription")
    val modalDescription: String = "",
    @Json(name = "modalProductsExcluded")
    val modalProductsExcluded: String = "",
    @Json(name = "modalCouponCodeDesc")
    val modalCouponCodeDesc: String = "",
    @Json(name = "modalBrandsExcluded")
    val modalBrandsExcluded: String = "",
    @Json(name = "modalTitle")
    val modalTitle: String = "",
    @Json(name = "backgroundColor")
    val backgroundColor: String = "",
    @Json(name = "enabletandc")
    val enableTAndC: String = "",
    @Json(name = "backgroundColorCode")
    val backgroundColorCode: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    @Json(name = "startPromoDate")
    val startPromoDate: String = "",
    @Json(name = "endPromoDate")
    val endPromoDate: String = "",
    @Json(name = "promotionIcon")
    val promotionIcon: String = "",
    @Json(name = "bgType")
    val bgType: String = "",
    @Json(name = "bgColor")
    val bgColor: String = "",
    @Json(name = "bgColorTextColor")
    val bgColorTextColor: String = "",
    @Json(name = "bgImage")
    val bgImage: String = "",
    @Json(name = "bgImageTextColor")
    val bgImageTextColor: String = ""
)
