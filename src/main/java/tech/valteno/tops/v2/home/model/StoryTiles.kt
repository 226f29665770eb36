/*
 * Holds a story-tile component's settings, with every flag such as loop or autoPlay stored as a
 * String defaulting to empty, and decides whether the component has any tile worth showing.
 */
package tech.valteno.tops.v2.home.model

data class StoryTiles(
    val strainerId: String = "",
    val tiles: List<Tiles> = listOf(),
    val componentId: String = "",
    val enableInfiniteScroll: String = "",
    val label: String = "",
    val subLabel: String = "",
    val description: String = "",
    val id: String = "",
    val loop: String = "",
    val autoPlay: String = "",
    val viewAllPath: String = "",
    val deepLink: String = "",
    val pageRootPath: String = "",
    val variant: String = "",
    val hideViewAll: String = ""
) {
    // Shown only when at least one tile has both a title and a description
    fun isAvailableToShow(): Boolean {
        if (tiles.isEmpty()) return false

        // Stops at the first qualifying tile: for tiles [title only, title and description] it
        // returns true on the second.
        for (tile in tiles) {
            if (tile.tileTitle.isNotEmpty() &&
                tile.tileDescription.isNotEmpty()
            ) return true
        }
        // Reached only when no tile has both texts set.
        return false
    }
}
