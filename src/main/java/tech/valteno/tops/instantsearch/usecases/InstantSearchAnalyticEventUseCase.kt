/*
 * Contract that takes one AnalyticEvent per execute call; implementations decide how it is
 * handled.
 */
package tech.valteno.tops.instantsearch.usecases

import tech.valteno.tops.analytics.event.AnalyticEvent

interface InstantSearchAnalyticEventUseCase {
    fun execute(analyticEvent: AnalyticEvent)
}
