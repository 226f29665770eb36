/*
 * Contract for logging a purchase event from an order and its cart.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrder

interface PurchaseAnalyticsUseCase {
    fun execute(topsOrder: TopsOrder, topsCart: TopsCart)
}
