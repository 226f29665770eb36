/*
 * Holds one slide's content as Moshi reads it from JSON: links, image and video sources, texts,
 * colour hex codes, promotion dates and a list of promotion entries. Every value, including flags
 * like showPromotion and the dates, stays a raw string, so any parsing or checking happens in code
 * that reads the slide.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slide(
    @Json(name = "contentFragment") val contentFragment: String = "",
    @Json(name = "badge") val badge: String = "",
    @Json(name = "slideImage") val slideImage: String = "",
    @Json(name = "ctaText") val ctaText: String = "",
    @Json(name = "showPromotion") val showPromotion: String = "",
    @Json(name = "slideLink") val slideLink: String = "",
    @Json(name = "slideDeepLink") val slideDeepLink: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "imgVideoSourceType") val imgVideoSourceType: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "showMoreLink") val showMoreLink: String = "",
    @Json(name = "slideAlt") val slideAlt: String = "",
    @Json(name = "imageText") val imageText: String = "",
    @Json(name = "backgroundColor") val backgroundColor: String = "",
    @Json(name = "brandImage") val brandImage: String = "",
    @Json(name = "promotionData") val promotionData: List<PromotionModel> = listOf(),
    @Json(name = "date") val date: String = "",
    @Json(name = "backgroundColorHexCode") val backgroundColorHexCode: String = "",
    val buttonTextColorHexCode: String = "",
    val buttonBorderColorHexCode: String = "",
    val buttonColorHexCode: String = "",
    @Json(name = "textColorHexCode") val textColorHexCode: String = "",
    @Json(name = "startPromoDate") val startPromoDate: String = "",
    @Json(name = "endPromoDate") val endPromoDate: String = "",
    @Json(name = "videoLink") val videoLink: String = "",
)
