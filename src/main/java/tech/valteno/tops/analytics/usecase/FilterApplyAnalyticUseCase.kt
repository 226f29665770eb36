/*
 * Contract for logging an applied filter, from a filter analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.FilterAnalyticEventModel

interface FilterApplyAnalyticUseCase {
    fun execute(filterAnalyticEventModel: FilterAnalyticEventModel)
}
