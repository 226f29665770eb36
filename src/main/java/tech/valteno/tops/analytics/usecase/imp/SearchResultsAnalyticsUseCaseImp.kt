/*
 * Logs one SEARCH_RESULTS event per call. It pairs the caller's query, query id and status with
 * the current customer's id and login status, read from the user profile provider at call time.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SearchResultsAnalyticsUseCase
import tech.valteno.tops.base.provider.UserProfileProvider

class SearchResultsAnalyticsUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider
) : SearchResultsAnalyticsUseCase {
    override fun execute(queryId: String, query: String, status: String) {
        analytics.log(
            AnalyticEvent(
                name = EventName.SEARCH_RESULTS,
                contentGroup = "SearchResults",
                query = query,
                queryId = queryId,
                status = status,
                mdcId = "${userProfileProvider.topsCustomer.id}",
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
