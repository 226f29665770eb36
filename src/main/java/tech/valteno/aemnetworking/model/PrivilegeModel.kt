/*
 * Holds the ten fields of a JSON object that is read and written through Moshi. Nine fields are
 * strings and one is a list of Tile. Each field defaults to empty, so an absent key still yields
 * an object, and every JSON name equals its property name.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivilegeModel(
    @Json(name = "autoPlay")
    val autoPlay: String = "",
    @Json(name = "componentId")
    val componentId: String = "",
    @Json(name = "enableArrowsDesktop")
    val enableArrowsDesktop: String = "",
    @Json(name = "enableInfiniteScroll")
    val enableInfiniteScroll: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "loop")
    val loop: String = "",
    @Json(name = "tiles")
    val tiles: List<Tile> = listOf(),
    @Json(name = "deepLink")
    val deepLink:String="",
    @Json(name = "hideViewAll")
    val hideViewAll:String=""
)
