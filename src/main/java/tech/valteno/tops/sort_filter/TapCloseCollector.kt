/*
 * Logs a sort-and-filter apply event with the CLOSE action for each catalog page that has both
 * filters and sort options. It always uses the fixed full-filter label and type, together with the
 * page's total count and query id.
 */
package tech.valteno.tops.sort_filter

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.analytics.event.AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent
import tech.valteno.tops.analytics.event.AnalyticEvent.SortFilterEvent.FilterType
import tech.valteno.tops.productlist.model.TopsCatalogProductPage

internal class TapCloseCollector(
    private val fragment: SortFilterBottomSheetDialogFragment

) : FlowCollector<TopsCatalogProductPage> {

    override suspend fun emit(page: TopsCatalogProductPage) {
        if (page.filter.isNotEmpty() && page.sort.isNotEmpty()) {
            fragment.sortFilterViewModel.logSortFilterApply(
                "FILTER & SORT",
                FilterType.FULL_FILTER,
                page.totalCount.toString(),
                SortFilterApplyEvent.FilterCloseAction.CLOSE,
                page.catalogTracking.queryId
            )
        }
    }
}
