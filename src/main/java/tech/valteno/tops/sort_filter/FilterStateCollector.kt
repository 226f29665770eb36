/*
 * Refreshes the sort-filter sheet from each emitted catalog page. It pushes the category level,
 * sort options and filter options with their selected states into the sheet's controller, then
 * writes the page's total count onto the apply button. A page with no filters leaves the sheet
 * unchanged.
 */
package tech.valteno.tops.sort_filter

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.createFilterSelectedStates
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.sort_filter.constants.SortFilterType

internal class FilterStateCollector(
    private val fragment: SortFilterBottomSheetDialogFragment
) : FlowCollector<TopsCatalogProductPage> {

    override suspend fun emit(page: TopsCatalogProductPage) {
        if (page.filter.isNotEmpty()) {
            fragment.sortFilterController.categoryLevel = fragment.mainViewModel.categoryLevel.value
            fragment.sortFilterController.sortTypes = fragment.updateSortTypes(page.sort)
            // syncFilters runs only when the retain-filters flag is on, and it runs before the
            // filter types are built below.
            if (fragment.sortFilterViewModel.isFlagRetainFilters()) {
                fragment.syncFilters(page.filter)
            }
            // The selected states come from the five current selection lists in mainViewModel,
            // each read once here as its current value.
            fragment.sortFilterController.filterTypes =
                    page.filter.createFilterSelectedStates(
                        fragment.mainViewModel.listOfCurrentlySelectedCategoryItemsStateFlow.value,
                        fragment.mainViewModel.listOfCurrentlySelectedPromotionItemsStateFlow.value,
                        fragment.mainViewModel.listOfCurrentlySelectedCountryItemsStateFlow.value,
                        fragment.mainViewModel.listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value,
                        fragment.mainViewModel.listOfCurrentlySelectedBrandItemsStateFlow.value,
                        fragment.remoteConfigProvider,
                        fragment.mainViewModel.isShopByBrand()
                    )
            // The sheet type comes from the attribute code in the fragment arguments, the same way
            // the tracking collectors choose their labels.
            fragment.sortFilterController.sortFilterType =
                SortFilterType.getId(fragment.args.attributeCode)
            fragment.binding.apply {
                // For a count of 42, the button text is built from sort_filter_results with "(42)"
                // as its argument.
                btnApplySortFilter.text = fragment.resources.getString(
                    R.string.sort_filter_results,
                    "(${page.totalCount})"
                )
            }
        }
    }
}
