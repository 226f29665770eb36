/*
 * Contract for logging a chosen filter option from a filter analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.FilterAnalyticEventModel

interface FilterOptionAnalyticUseCase {
    fun execute(filterAnalyticEventModel: FilterAnalyticEventModel)
}
