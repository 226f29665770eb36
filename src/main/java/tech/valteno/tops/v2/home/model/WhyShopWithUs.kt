/*
 * Plain holder for a tile list and six string fields, each defaulting empty.
 */
package tech.valteno.tops.v2.home.model

data class WhyShopWithUs(
    val tiles: List<Tiles> = listOf(),
    val componentId: String = "",
    val enableInfiniteScroll: String = "",
    val loop: String = "",
    val label: String = "",
    val id: String = "",
    val autoPlay: String = ""
)
