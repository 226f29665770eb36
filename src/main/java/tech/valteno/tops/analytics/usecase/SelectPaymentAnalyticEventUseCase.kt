/*
 * Contract for logging a chosen payment method together with the cart items and the grand total.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

interface SelectPaymentAnalyticEventUseCase {
    fun execute(paymentMethodType: TopsPaymentMethodType, items: List<TopsCartTotalItem>, grandTotal: Double)
}
