/*
 * Logs a FAILED_ORDER event naming the order and why it failed.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase

class FailedOrderAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : FailedOrderAnalyticUseCase {

    override fun execute(orderId: String, errorMessage: String) {
        // The order id goes into the transactionId field and the error message into failReason.
        analytics.log(AnalyticEvent(name = EventName.FAILED_ORDER, transactionId = orderId, failReason = errorMessage))
    }
}
