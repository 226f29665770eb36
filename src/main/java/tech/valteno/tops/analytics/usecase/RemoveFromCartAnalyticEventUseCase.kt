/*
 * Contract for logging the removal of a list of cart items.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.AnalyticsRemoveFromCart

interface RemoveFromCartAnalyticEventUseCase {
    fun execute(items: List<AnalyticsRemoveFromCart>)
}
