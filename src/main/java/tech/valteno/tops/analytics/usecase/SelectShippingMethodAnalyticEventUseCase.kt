/*
 * Contract for logging a chosen shipping method together with the cart items and the grand total.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.cart.model.TopsCartTotalItem

interface SelectShippingMethodAnalyticEventUseCase {
    fun execute(shippingMethod: ShippingMethod, items: List<TopsCartTotalItem>, grandTotal: Double)
}
