/*
 * Plain data holder for a banner's slides and settings; flags such as autoPlay are strings, and
 * every field defaults to empty.
 */
package tech.valteno.tops.v2.home.model

data class StrippedBanner(
    val slides: List<StrippedBannerSlide> = emptyList(),
        val enableArrowsDesktop: String = "",
    val componentId: String = "",
    val enableInfiniteScroll: String = "",
    val id: String = "",
    val autoPlay: String = ""
)
