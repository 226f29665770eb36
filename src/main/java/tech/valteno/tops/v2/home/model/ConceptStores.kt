/*
 * Bundles a list of tiles with string-valued settings and paths; every property has a default.
 */
package tech.valteno.tops.v2.home.model

data class ConceptStores(
val tiles: List<Tiles> = listOf(),
val componentId: String = "",
val pageRootPath: String = "",
val enableInfiniteScroll: String = "",
val loop: String = "",
val label: String = "",
val id: String = "",
val viewAllPath: String = "",
val autoPlay: String = ""
)
