/*
 * Logs a search event through the shared analytics object. The customer id and login status are
 * read from the user profile provider each time execute runs.
 */
package tech.valteno.tops.analytics.usecase.imp

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SearchAnalyticUseCase
import tech.valteno.tops.base.provider.UserProfileProvider
import javax.inject.Inject

class SearchAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val userProfileProvider: UserProfileProvider
) : SearchAnalyticUseCase {
    override fun execute(
        queryId: String,
        query: String,
        status: String
    ) {
        // The content group is always SearchResults. The customer id is turned into a string from
        // whatever profile is current at call time.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.SEARCH,
                query = query,
                queryId = queryId,
                status = status,
                contentGroup = "SearchResults",
                mdcId = userProfileProvider.topsCustomer.id.toString(),
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
