/*
 * Holds one content strip read from JSON by a Moshi adapter generated at build time. Each property
 * takes the JSON key named in its @Json annotation, and four keys differ from the property name,
 * such as buttonColorHexCode feeding buttonColor.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so a missing key leaves an empty string or false, and an empty
 * object yields a blank strip with personalization off. An explicit JSON null for any of these
 * non-null properties makes the generated adapter throw instead.
 */
@JsonClass(generateAdapter = true)
data class ContentStrip(
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "ctaText")
    val ctaText: String = "",
    @Json(name = "logoImage")
    val logoImage: String = "",
    @Json(name = "pointTwo")
    val pointTwo: String = "",
    @Json(name = "buttonBorderColorHexCode")
    val buttonBorderColor: String = "",
    @Json(name = "buttonColorHexCode")
    val buttonColor: String = "",
    @Json(name = "buttonTextColorHexCode")
    val buttonTextColor: String = "",
    @Json(name = "backgroundColorHexCode")
    val backgroundColor: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "ctaLink")
    val ctaLink: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    @Json(name = "badgeText")
    val badgeText: String = "",
    @Json(name = "carouselType")
    val carouselType: String = "",
    @Json(name = "pointOne")
    val pointOne: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "chooseBackground")
    val chooseBackground: String = "",
    @Json(name = "backgroundImageMobile")
    val backgroundImageMobile: String = "",
    @Json(name = "enablePersonalization")
    val enablePersonalization : Boolean = false,
)
