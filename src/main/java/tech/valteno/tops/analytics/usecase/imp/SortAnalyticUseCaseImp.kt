/*
 * Logs a sort analytics event carrying the sort option the user picked, passed through unchanged,
 * with nothing else set on the event.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SortAnalyticUseCase

class SortAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : SortAnalyticUseCase {

    override fun execute(sortOption: String) {
        analytics.log(AnalyticEvent(name = EventName.SORT, sortOption = sortOption))
    }
}
