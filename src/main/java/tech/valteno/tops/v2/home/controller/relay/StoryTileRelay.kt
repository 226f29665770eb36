/*
 * Pairs one Tiles value with a content type string, both required at construction.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.v2.home.model.Tiles

data class StoryTileRelay(
    val tile: Tiles,
    val contentType: String
)
