/*
 * Holds a brand carousel's settings read from JSON through a Moshi adapter generated at build
 * time. Every property falls back to an empty string or an empty list when its key is missing, and
 * flags such as autoPlay stay as strings.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The staticTiles key is read into brandCarousels, and every other property uses its own name as
 * the key.
 */
@JsonClass(generateAdapter = true)
data class BrandCarouselModel(
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "enableArrowsDesktop")
    val enableArrowsDesktop: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "mobileViewType")
    val mobileViewType: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "autoPlay")
    val autoPlay: String = "",
    @Json(name = "carouselType")
    val carouselType: String = "",
    @Json(name = "staticTiles")
    val brandCarousels: List<Tile> = listOf(),
    @Json(name = "hideViewAll")
    val hideViewAll: String = "",
    @Json(name = "recommendationId")
    val recommendationId: String = ""
)
