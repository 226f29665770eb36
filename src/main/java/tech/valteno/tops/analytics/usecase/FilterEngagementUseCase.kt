/*
 * Contract for logging filter engagement from a filter analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.FilterAnalyticEventModel

interface FilterEngagementUseCase {
    fun execute(filterAnalyticEventModel: FilterAnalyticEventModel)
}
