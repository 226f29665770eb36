/*
 * Logs an instant-search analytic event by passing it unchanged to the injected AnalyticsProvider,
 * with no filtering or transformation.
 */
package tech.valteno.tops.instantsearch.usecases.imp

import javax.inject.Inject
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase

class InstantSearchAnalyticEventUseCaseImp @Inject constructor(
    private val analyticsProvider: AnalyticsProvider
) : InstantSearchAnalyticEventUseCase {

    override fun execute(analyticEvent: AnalyticEvent) {
        analyticsProvider.log(analyticEvent)
    }
}
