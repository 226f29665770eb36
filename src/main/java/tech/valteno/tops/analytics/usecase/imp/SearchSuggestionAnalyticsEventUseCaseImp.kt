/*
 * Reports the search suggestions shown for a term as one CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION
 * event. Each suggestion becomes an item that carries its position and the shared list name.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SearchSuggestionAnalyticsEventUseCase

class SearchSuggestionAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : SearchSuggestionAnalyticsEventUseCase {
    override fun execute(
        searchTerm: String,
        queryId: String,
        itemListName: String,
        querySuggestion: List<String>
    ) {
        // An empty suggestion list logs nothing at all, so no event is ever sent with an empty
        // item list.
        if (querySuggestion.isNotEmpty()) {
            analytics.log(
                AnalyticEvent(
                    name = EventName.CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION,
                    contentGroup = "SearchResults",
                    query = searchTerm,
                    queryId = queryId,
                    items = querySuggestion.mapIndexed { index, suggestion ->
                        AnalyticItem(
                            index = index + 1,
                            itemListName = itemListName,
                            itemName = suggestion
                        )
                    }
                )
            )
        }
    }
}
