/*
 * Logs the auto-renewal toggle as an AUTO_RENEWAL event with a status field.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.AutoRenewalStatusAnalyticEventUseCase

class AutoRenewalStatusAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : AutoRenewalStatusAnalyticEventUseCase {

    override fun execute(enable: Boolean) {
        // true maps to status "on" and false to "off"; only the name and status are passed.
        analytics.log(AnalyticEvent(name = EventName.AUTO_RENEWAL, status = if (enable) "on" else "off"))
    }
}
