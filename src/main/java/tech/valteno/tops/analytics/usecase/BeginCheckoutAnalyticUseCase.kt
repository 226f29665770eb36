/*
 * Contract for logging checkout start with the cart's total items.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.cart.model.TopsCartTotalItem

interface BeginCheckoutAnalyticUseCase {
    fun execute(items: List<TopsCartTotalItem>)
}
