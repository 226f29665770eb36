/*
 * Holds one hero banner's text, images, links, colours, promotion dates and promotion blocks, read
 * from JSON by Moshi and passed between Android components as a Parcelable. Every constructor
 * parameter has a default of an empty string, false or an empty list. The three button colour
 * fields carry no @Json annotation, so their JSON keys are simply their property names.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopsHeroBanner(
    @Json(name = "ctaText") val ctaText: String = "",
    @Json(name = "showPromotion") val showPromotion: Boolean = false,
    @Json(name = "label") val label: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "badge") val badge: String = "",
    @Json(name = "imageText") val imageText: String = "",
    @Json(name = "brandImage") val brandImage: String = "",
    @Json(name = "slideImage") val slideImage: String = "",
    @Json(name = "slideLink") val slideLink: String = "",
    @Json(name = "slideDeepLink") val slideDeepLink: String = "",
    @Json(name = "showMoreLink") val showMoreLink: String = "",
    @Json(name = "promotionData") val promotionData: List<PromoBlockModel> = emptyList(),
    @Json(name = "date") val date: String = "",
    @Json(name = "backgroundColorHexCode") val backgroundColorHexCode: String = "",
    val buttonTextColorHexCode: String = "",
    val buttonBorderColorHexCode: String = "",
    val buttonColorHexCode: String = "",
    @Json(name = "textColorHexCode") val textColorHexCode: String = "",
    @Json(name = "startPromoDate") val startPromoDate: String = "",
    @Json(name = "endPromoDate") val endPromoDate: String = "",
    @Json(name = "imgVideoSourceType") val imgVideoSourceType: String = "",
    @Json(name = "videoLink") val videoLink: String = "",
) : Parcelable
