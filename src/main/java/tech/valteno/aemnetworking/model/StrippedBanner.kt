/*
 * Moshi-mapped banner holding a list of StrippedBannerSlide plus five string settings; defaults of
 * an empty list and empty strings let the generated adapter build it when keys are absent.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrippedBanner (
    @Json(name = "slides")
    val slides: List<StrippedBannerSlide> = listOf(),
    @Json(name = "enableArrowsDesktop")
    val enableArrowsDesktop: String = "",
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "autoPlay")
    val autoPlay: String = ""
)
