/*
 * Logs a sort-by option selection for each catalog page that has both filters and sort options. It
 * records the chosen sort's name, the action the fragment derives from that sort, and the page's
 * total count and query id.
 */
package tech.valteno.tops.sort_filter

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.event.AnalyticEvent.SortFilterEvent.FilterType
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductSort

internal class SortByCollector(
    private val fragment: SortFilterBottomSheetDialogFragment,
    private val sort: TopsProductSort?
) : FlowCollector<TopsCatalogProductPage> {

    override suspend fun emit(page: TopsCatalogProductPage) {
        if (page.filter.isNotEmpty() && page.sort.isNotEmpty()) {
            // sort must be non-null whenever a qualifying page arrives, because the !! below
            // throws otherwise.
            fragment.sortFilterViewModel.logFilterOptionSelection(
                AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.SORT_BY,
                FilterType.FULL_FILTER,
                page.totalCount.toString(),
                fragment.getSortFilterAction(sort!!),
                sort.name,
                page.catalogTracking.queryId
            )
        }
    }
}
