/*
 * Bundles a product for a wishlist action; list name, position and event name have defaults, the
 * event being add-to-wishlist.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.v2.home.model.ProductDetails

data class AddToWishListRelay(
    val item: ProductDetails,
    val itemListName: String = "",
    val index: Int = 0,
    val eventName: EventName = EventName.ADD_TO_WISHLIST,
)
