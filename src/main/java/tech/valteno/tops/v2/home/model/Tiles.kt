/*
 * Immutable record of one tile's display values; every field defaults to an empty string or zero,
 * so callers fill only what their source provides.
 */
package tech.valteno.tops.v2.home.model

data class Tiles(
    val tileImage: String = "",
    val tileTitle: String = "",
    val tileLevel: Int = 0,
    val componentId: String = "",
    val tileAlt: String = "",
    val tileLink: String = "",
    val deepLink: String = "",
    val tileDescription: String = "",
    val tileCaption: String = "",
    val tileBrandAlt: String = "",
    val tileBrandImage: String = ""
)
