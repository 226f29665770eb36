/*
 * Declares a suspending operation that takes one TopsUpdateCartItem and returns nothing.
 */
package tech.valteno.tops.v2.home.usecase

import tech.valteno.tops.cart.model.TopsUpdateCartItem

interface AddItemsToCartUseCase {
    suspend fun execute(topsUpdateCartItem: TopsUpdateCartItem)
}
