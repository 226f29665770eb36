/*
 * Holds one content strip's display settings as an immutable value: texts, colours, images, links
 * and a personalization flag, each defaulting to empty or false so any may be omitted.
 */
package tech.valteno.tops.v2.home.model

data class ContentStrip(
    val componentId: String = "",
    val ctaText: String = "",
    val logoImage: String = "",
    val pointTwo: String = "",
    val buttonBorderColor: String = "",
    val buttonColor: String = "",
    val buttonTextColor: String = "",
    val backgroundColor: String = "",
    val label: String = "",
    val id: String = "",
    val ctaLink: String = "",
    val deepLink: String = "",
    val badgeText: String = "",
    val carouselType: String = "",
    val pointOne: String = "",
    val description: String = "",
    val chooseBackground: String = "",
    val backgroundImageMobile: String = "",
    val enablePersonalization: Boolean = false
)
