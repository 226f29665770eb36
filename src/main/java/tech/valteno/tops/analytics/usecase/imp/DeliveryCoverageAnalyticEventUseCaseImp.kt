/*
 * Logs a DELIVERY_COVERAGE event with the coverage status and the subdistrict and district
 * checked.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.DeliveryCoverageAnalyticEventUseCase

class DeliveryCoverageAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : DeliveryCoverageAnalyticEventUseCase {

    override fun execute(status: String, subdistrict: String, district: String) {
        // All three strings are passed unchanged; the caller decides which status values exist.
        analytics.log(
            AnalyticEvent(name = EventName.DELIVERY_COVERAGE, status = status, subdistrict = subdistrict, district = district)
        )
    }
}
