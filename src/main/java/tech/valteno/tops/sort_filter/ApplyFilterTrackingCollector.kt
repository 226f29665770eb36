/*
 * Logs one sort-and-filter apply event, tagged with the given close action, for each catalog page
 * emitted to it. A page with no filters or no sort options is skipped. A sheet opened for every
 * attribute is logged as the full filter under a fixed label. A sheet opened for a single
 * attribute is logged as a quick filter named after that attribute.
 */
package tech.valteno.tops.sort_filter

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.analytics.event.AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName
import tech.valteno.tops.analytics.event.AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent
import tech.valteno.tops.analytics.event.AnalyticEvent.SortFilterEvent.FilterType
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.sort_filter.constants.SortFilterType

internal class ApplyFilterTrackingCollector(
    private val fragment: SortFilterBottomSheetDialogFragment,
    private val action: SortFilterApplyEvent.FilterCloseAction
) : FlowCollector<TopsCatalogProductPage> {
    override suspend fun emit(page: TopsCatalogProductPage) {
        // If either list is empty, nothing is logged for this page.
        if (page.filter.isNotEmpty() && page.sort.isNotEmpty()) {
            // The attribute code in the fragment arguments picks the branch, and only the ALL type
            // takes the full-filter path.
            if (SortFilterType.getId(fragment.args.attributeCode) == SortFilterType.ALL) {
                fragment.sortFilterViewModel.logSortFilterApply(
                    "FILTER & SORT",
                    FilterType.FULL_FILTER,
                    page.totalCount.toString(),
                    action,
                    page.catalogTracking.queryId
                )
            } else {
                // A single-attribute sheet is tracked as a quick filter named after that attribute
                val filterName = when (SortFilterType.getId(fragment.args.attributeCode)) {
                    SortFilterType.CATEGORY -> FilterName.CATEGORY.type
                    SortFilterType.PROMOTION -> FilterName.PROMOTION.type
                    SortFilterType.COUNTRY -> FilterName.COUNTRY.type
                    SortFilterType.BRAND -> FilterName.BRAND.type
                    // LIFESTYLE_BENEFIT is logged under the HEALTH_SPECIFIC name, and any type not
                    // listed falls back to the ALL name.
                    SortFilterType.LIFESTYLE_BENEFIT -> FilterName.HEALTH_SPECIFIC.type
                    else -> FilterName.ALL.type
                }
                // The total count is sent as text, so a page of 42 products logs "42", alongside
                // the page's tracking query id.
                fragment.sortFilterViewModel.logSortFilterApply(
                    filterName,
                    FilterType.QUICK_FILTER,
                    page.totalCount.toString(),
                    action,
                    page.catalogTracking.queryId
                )
            }
        }
    }
}
