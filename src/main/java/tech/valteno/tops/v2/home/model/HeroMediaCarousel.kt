/*
 * Holds a hero carousel's slides and settings, mostly as raw strings, and turns two nullable
 * network flags into Booleans.
 */
package tech.valteno.tops.v2.home.model

data class HeroMediaCarousel(
    val slides: List<Slides> = emptyList(),
    val enableArrowsDesktop: String = "",
    val componentId: String = "",
    val enableInfiniteScrollNetwork: String? = null,
    val isAutoPlayNetwork: String? = null,
    val noOfItems: Int = 0,
    val id: String = "",
    val enableAdaptiveHeight: String = "",
    val expiryDate: String = ""
) {
    /**
     * Case-insensitive match: "TRUE" gives true, while null or any other text gives false.
     */
    val enableInfiniteScroll: Boolean
        get() = enableInfiniteScrollNetwork?.equals("true", true) ?: false

    val isAutoPlay: Boolean
        get() = isAutoPlayNetwork?.equals("true", true) ?: false
}
