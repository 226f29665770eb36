/*
 * Pairs a Tiles value with a content type string; neither has a default.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.v2.home.model.Tiles

data class HomeWhyShopWithUsRelay(
    val tiles: Tiles,
    val contentType: String
)
