/*
 * Logs a tap on one search suggestion as a CUSTOM_SELECT_ITEM event holding a single item, with
 * the content group supplied by the caller rather than fixed.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SearchSuggestionClickAnalyticsEventUseCase

class SearchSuggestionClickAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : SearchSuggestionClickAnalyticsEventUseCase {
    override fun execute(
        contentGroup: String,
        searchTerm: String,
        searchSuggestion: String,
        queryId: String,
        index: Int,
        itemListName: String
    ) {
        analytics.log(
            AnalyticEvent(
                name = EventName.CUSTOM_SELECT_ITEM,
                contentGroup = contentGroup,
                query = searchTerm,
                queryId = queryId,
                items = listOf(
                    AnalyticItem(
                        index = index + 1,
                        itemListName = itemListName,
                        itemName = searchSuggestion
                    )
                )
            )
        )
    }
}
