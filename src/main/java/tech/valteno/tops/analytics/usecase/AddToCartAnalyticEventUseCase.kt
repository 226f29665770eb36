/*
 * Contract for logging a cart item added at a given quantity.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.cart.model.TopsUpdateCartItem

interface AddToCartAnalyticEventUseCase {
    fun execute(topsUpdateCartItem: TopsUpdateCartItem, quantity: Int)
}
