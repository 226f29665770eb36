/*
 * Holds one category carousel read from JSON. Every field is a string except tiles, which is a
 * list of Tile. Any key missing from the input falls back to an empty string or an empty list.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generateAdapter flag pairs this class with CategoryCarouselModelJsonAdapter, whose mask bits
 * follow this constructor's parameter order, so reordering or adding parameters means changing the
 * adapter too.
 */
@JsonClass(generateAdapter = true)
data class CategoryCarouselModel(
    @Json(name = "autoPlay") val autoPlay: String = "",
    @Json(name = "carouselType") val carouselType: String = "",
    @Json(name = "componentId") val componentId: String = "",
    @Json(name = "enableInfiniteScroll") val enableInfiniteScroll: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "mobileViewType") val mobileViewType: String = "",
    @Json(name = "tiles") val tiles: List<Tile> = emptyList(),
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "pageRootPath") val pageRootPath: String = "",
    @Json(name = "recommendationId") val recommendationId: String = "",
    @Json(name = "resourcePath") val resourcePath: String = ""
)
