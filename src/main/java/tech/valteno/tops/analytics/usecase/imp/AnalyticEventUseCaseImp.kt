/*
 * Forwards an already built event of the app's own AnalyticEvent type, unchanged, to
 * AnalyticsProvider.log, rather than to the Analytics logger that the other use cases call.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.AnalyticEventUseCase

class AnalyticEventUseCaseImp @Inject constructor(
    private val analyticsProvider: AnalyticsProvider
) : AnalyticEventUseCase {

    override fun execute(analyticEvent: AnalyticEvent) {
        analyticsProvider.log(analyticEvent)
    }
}
