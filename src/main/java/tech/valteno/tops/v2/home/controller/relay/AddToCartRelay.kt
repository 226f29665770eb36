/*
 * Bundles a product, list name and quantity, defaulting to one.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.tops.v2.home.model.ProductDetails

data class AddToCartRelay(
    val item: ProductDetails,
    val qty: Int = 1,
    val itemListName:String
)
