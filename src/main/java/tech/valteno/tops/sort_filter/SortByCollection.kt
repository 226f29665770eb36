package tech.valteno.tops.sort_filter

import tech.valteno.tops.productlist.model.TopsProductSort

// Collects the shared catalog page flow; never returns normally
internal suspend inline fun collectSortBy(
    fragment: SortFilterBottomSheetDialogFragment,
    sort: TopsProductSort?
) {
    // Logs the chosen sort for the current page, then once per later page.
    fragment.sortFilterViewModel.topsCatalogProductPageStateFlow.collect(SortByCollector(fragment,sort))
}
