/*
 * Receives trending search terms from a flow and stores them in both controllers after refreshing
 * the main controller's phase-2 flag. It logs a trending-search view on every emission, even for
 * an empty list.
 */
package tech.valteno.tops.instantsearch.fragment

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.analytics.event.AnalyticEvent

internal class TrendingSearchCollector(
    private val fragment: InstantSearchPageFragment,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        fragment.mSearchFeatureController.listTrendingSearch = value
        fragment.mController.isFlagAlgoliaPhase2 = fragment.instantSearchViewModel.isFlagAlgoliaPhase2
        fragment.mController.listTrendingSearch = value
        fragment.instantSearchViewModel
            .logViewTrendingItem(AnalyticEvent.ViewItemTrending.ViewTrendingSearch(value))
    }
}
