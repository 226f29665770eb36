/*
 * Contract for logging a product click from its analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.AnalyticsProductClick

interface ProductClickAnalyticEventUseCase {
    fun execute(analyticsProductClick: AnalyticsProductClick)
}
