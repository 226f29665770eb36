/*
 * Describes one tile as a flat record of fifteen values read from and written to JSON. Every
 * property has a default (empty string, zero or false), so a tile can still be built when keys are
 * absent.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a generated Moshi adapter. tileImgIsDamPath is the only property whose JSON key,
 * checkTileImgIsDamPath, differs from its Kotlin name.
 */
@JsonClass(generateAdapter = true)
data class Tile(
        @Json(name = "tileImage") val tileImage: String = "",
        @Json(name = "tileTitle") val tileTitle: String = "",
        @Json(name = "tileLevel") val tileLevel: Int = 0,
        @Json(name = "componentId") val componentId: String = "",
        @Json(name = "tileAlt") val tileAlt: String = "",
        @Json(name = "tileLink") val tileLink: String = "",
        @Json(name = "deepLink") val deepLink: String = "",
        @Json(name = "tileDescription") val tileDescription: String = "",
        @Json(name = "tileCaption") val tileCaption: String = "",
        @Json(name = "tileBrandAlt") val tileBrandAlt: String = "",
        @Json(name = "tileBrandImage") val tileBrandImage: String = "",
        @Json(name = "tileId") val tileId: String = "",
        @Json(name = "checkTileImgIsDamPath") val tileImgIsDamPath: Boolean = false,
        @Json(name = "tileBadge") val tileBadge: String = "",
        @Json(name = "tileDeepLink") val tileDeepLink: String = ""
)
