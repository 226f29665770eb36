/*
 * Contract for logging one prepared AnalyticEvent from the event package.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.event.AnalyticEvent

interface AnalyticEventUseCase {
    fun execute(analyticEvent: AnalyticEvent)
}
