/*
 * Reacts to each pair of catalog tracking data and a count. It logs the search-results view and
 * the query, then tracks the suggested product list, but only when the query or the query id is
 * non-empty.
 */
package tech.valteno.tops.instantsearch.fragment

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.mmonetworking.model.CatalogTracking

internal class QueryTrackingCollector(
    private val fragment: InstantSearchPageFragment,
) : FlowCollector<Pair<CatalogTracking, Int>> {
    override suspend fun emit(value: Pair<CatalogTracking, Int>) {
        if (value.first.queryId.isNotEmpty() || value.first.query.isNotEmpty()) {
            // The flag passed to both log calls is whether the count equals zero: (tracking, 0)
            // passes true and (tracking, 5) passes false.
            fragment.instantSearchViewModel.logInstantViewSearchResults(
                value.first.query,
                value.second == 0,
                value.first.queryId
            )
            fragment.instantSearchViewModel.logInstantSearchQuery(
                value.first.query,
                value.second == 0,
                value.first.queryId
            )
            fragment.instantSearchViewModel.trackSuggestProductList()
        }
    }
}
