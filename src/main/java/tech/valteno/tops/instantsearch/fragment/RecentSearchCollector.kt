/*
 * Turns recent keyword entities into plain strings and pushes them to both controllers with the
 * current phase-2 flag. A recent-search view is logged only when there are keywords and the query
 * is null or blank.
 */
package tech.valteno.tops.instantsearch.fragment

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity

internal class RecentSearchCollector(
    private val fragment: InstantSearchPageFragment,
) : FlowCollector<List<TopsRecentKeywordEntity>> {
    override suspend fun emit(value: List<TopsRecentKeywordEntity>) {
        val keywordList = value.map { it.keyword }
        fragment.mSearchFeatureController.listOfRecentSearch = keywordList
        fragment.mController.isFlagAlgoliaPhase2 = fragment.instantSearchViewModel.isFlagAlgoliaPhase2
        fragment.mController.listOfRecentSearch = keywordList
        if (keywordList.isNotEmpty()) {
            // isNullOrBlank treats null, empty and whitespace-only values alike. A query of spaces
            // still logs the event, while "milk" skips it.
            if (fragment.instantSearchViewModel.queryWordLiveData.value.isNullOrBlank()) {
                fragment.instantSearchViewModel
                    .logViewTrendingItem(
                        AnalyticEvent.ViewItemTrending.ViewRecentSearch(keywordList)
                    )
            }
        }
    }
}
