/*
 * Holds one slide's display data as plain values: text, links, image and video sources, colour hex
 * codes, promotion dates as strings, and a list of PromoBlockModel entries.
 */
package tech.valteno.tops.v2.home.model

/**
 * Every parameter defaults to an empty string or empty list, so Slides() builds without arguments,
 * and an absent value reads the same as an empty one.
 */
data class Slides(
    val contentFragment: String = "",
    val badge: String = "",
    val slideImage: String = "",
    val ctaText: String = "",
    val showPromotion: String = "",
    val slideLink: String = "",
    val slideDeepLink: String = "",
    val description: String = "",
    val imgVideoSourceType: String = "",
    val label: String = "",
    val showMoreLink: String = "",
    val slideAlt: String = "",
    val imageText: String = "",
    val backgroundColor: String = "",
    val brandImage: String = "",
    val promotionData: List<PromoBlockModel> = emptyList(),
    val date: String = "",
    val backgroundColorHexCode: String = "",
    val buttonTextColorHexCode: String = "",
    val buttonBorderColorHexCode: String = "",
    val buttonColorHexCode: String = "",
    val textColorHexCode: String = "",
    val startPromoDate: String = "",
    val endPromoDate: String = "",
    val videoLink: String = ""
)
