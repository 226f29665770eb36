/*
 * Holds one story tiles block decoded from JSON with Moshi: a list of Tile entries plus fourteen
 * text properties, each bound to a JSON key of the same name and read and written by
 * StoryTilesJsonAdapter.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a key absent from the JSON yields an empty string or empty
 * list; switches such as loop, autoPlay and hideViewAll stay strings.
 */
@JsonClass(generateAdapter = true)
data class StoryTiles(
    @Json(name = "strainerId")
    val strainerId: String = "",
    @Json(name = "tiles")
    val tiles: List<Tile> = listOf(),
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "subLabel")
    val subLabel: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "loop")
    val loop: String = "",
    @Json(name = "autoPlay")
    val autoPlay: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    @Json(name = "pageRootPath")
    val pageRootPath: String = "",
    @Json(name = "variant")
    val variant: String = "",
    @Json(name = "hideViewAll")
    val hideViewAll: String = ""
)
