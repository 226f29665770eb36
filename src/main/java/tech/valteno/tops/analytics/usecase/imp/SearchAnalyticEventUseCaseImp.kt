/*
 * Logs a SEARCH event with the query text and its query id.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase

class SearchAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : SearchAnalyticEventUseCase {

    override fun execute(query: String, queryId: String) {
        // The same queryId is also taken by the search results, suggestion and filter events, so
        // one search can be followed across them.
        analytics.log(AnalyticEvent(name = EventName.SEARCH, query = query, queryId = queryId))
    }
}
