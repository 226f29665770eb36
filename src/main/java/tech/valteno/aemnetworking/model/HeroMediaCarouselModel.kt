/*
 * Holds a hero media carousel's settings as decoded from JSON by Moshi. Every property has a
 * default, so a missing key becomes an empty string, an empty list, zero or null. The autoplay and
 * infinite-scroll flags stay strings, not booleans.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroMediaCarouselModel(
    @Json(name = "slides")
    val slides: List<Slide> = listOf(),
    @Json(name = "enableArrowsDesktop")
    val enableArrowsDesktop: String = "",
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScrollNetwork: String? = null,
    @Json(name = "autoPlay")
    val isAutoPlayNetwork: String? = null,
    @Json(name = "noOfItems")
    val noOfItems: Int = 0,
    @Json(name = "id")
    val id: String = "",
    val enableAdaptiveHeight: String = "",
    @Json(name = "expiryDate")
    val expiryDate: String = "",
)
