/*
 * Contract for logging a product detail view from its product-detail tracking data.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.detail.model.TopsViewProductDetailTracking

interface ViewItemAnalyticEventUseCase {
    fun execute(topsViewProductDetailTracking: TopsViewProductDetailTracking)
}
