/*
 * Contract for logging a filter clear from a filter analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.FilterAnalyticEventModel

interface FilterClearAnalyticUseCase {
    fun execute(filterAnalyticEventModel: FilterAnalyticEventModel)
}
