/*
 * Holds the content of one privileges tile. Every field has a default, so an instance can be built
 * with no arguments.
 */
package tech.valteno.tops.v2.home.model

data class PrivilegesTilesNetworkDataSource(
    val checkTileImgIsDamPath: Boolean = false,
    val componentId: String = "",
    val tileAlt: String = "",
    val tileBadge: String = "",
    val tileCaption: String = "",
    val tileDescription: String = "",
    val tileImage: String = "",
    val tileLevel: Int = 0,
    val tileLink: String = "",
    val tileTitle: String = "",
    val deeplink: String = ""
)
