/*
 * Logs a store change as a shipping information event, with the delivery method and the step
 * copied straight from the caller.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.StoreChangeAnalyticEventUseCase

class StoreChangeAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : StoreChangeAnalyticEventUseCase {

    override fun execute(method: String, step: String) {
        analytics.log(AnalyticEvent(name = EventName.SHIPPING_INFORMATION, method = method, step = step))
    }
}
