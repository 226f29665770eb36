/*
 * Contract for logging an order before purchase, with the checkout analytics state collected so
 * far.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.checkout.model.TopsOrder

interface PrePurchaseAnalyticEventUseCase {
    fun execute(order: TopsOrder, analyticCheckoutViewState: AnalyticCheckoutViewState)
}
