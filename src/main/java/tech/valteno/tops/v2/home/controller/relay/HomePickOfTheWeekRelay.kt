package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.v2.home.model.ProductDetails

/**
 * Relay implementation of authoring side-effect parameters for pick-of-the-week products.
 *
 * @param [productDetails] Pick-of-the-week product model.
 * @param [actionType] Action type of this product, [ActionType.ITEM_CLICK] by default.
 * @param [itemListName] Item list name used for tracking.
 * @param [index] Product index.
*/
data class HomePickOfTheWeekRelay(
    val productDetails: ProductDetails,
    val actionType: ActionType = ActionType.ITEM_CLICK,
    val itemListName: String,
    val index: Int
)
