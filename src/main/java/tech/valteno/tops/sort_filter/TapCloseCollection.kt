package tech.valteno.tops.sort_filter

// Collects the shared catalog page flow; never returns normally
internal suspend inline fun collectTapClose(fragment: SortFilterBottomSheetDialogFragment) {
    // The current page logs at once, and every later page logs again.
    fragment.sortFilterViewModel.topsCatalogProductPageStateFlow.collect(
        TapCloseCollector(fragment)
    )
}
