/*
 * Plain holder of two string ids, both defaulting to empty strings.
 */
package tech.valteno.tops.v2.home.model

data class InfoTiles(
    val componentId: String = "",
    val id: String = ""
)
