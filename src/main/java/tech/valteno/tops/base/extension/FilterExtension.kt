/*
 * Rebuilds filter lists from a server response so that the user's current selections survive a
 * reload, and counts selections. The two create functions walk each requested filter and route it
 * by attribute type to applySelectedFilterStates with the matching selection list. They collect
 * the rebuilt filters in input order. Category items excluded in remote config are removed unless
 * browsing by brand.
 */
package tech.valteno.tops.base.extension

import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.constants.SortFilterType

// Private method to filter out excluded categories
private fun List<TopsProductFilterItem>.filterOutExcludedCategories(
    remoteConfigProvider: RemoteConfigProvider?
): List<TopsProductFilterItem> {
    // An item is kept unless its value is in the remote exclusion list. A null provider or a null
    // list keeps every item. The list is fetched once per item.
    return filter {
        remoteConfigProvider?.getFilterExcludeCategoryUids()?.contains(it.value)?.not() ?: true
    }
}

// Private method for common logic
private fun applySelectedFilterStates(
    listOfSelectedFilters: List<TopsProductFilterItem>,
    requestedProductFilter: TopsProductFilter,
    listOfUpdatedProductFilter: MutableList<TopsProductFilter>,
    remoteConfigProvider: RemoteConfigProvider? = null,
    isShopByBrand: Boolean = false,
) {
    // Only items flagged as selected are merged back into the requested items.
    val listOfSelected = listOfSelectedFilters.filter { it.isSelected }
    if (listOfSelected.isNotEmpty()) {
        // Only the CATEGORY caller passes a provider. The others get null, so
        // filterOutExcludedCategories keeps all of their items.
        val listOfRequestedFilter = if (isShopByBrand) {
            requestedProductFilter.items
        } else {
            requestedProductFilter.items.filterOutExcludedCategories(remoteConfigProvider)
        }
        // Items are keyed by value so a selection can replace its match, and on duplicate values
        // the last item wins. The map keeps insertion order, so matched items stay in place.
        val mapOfRequestedFilters =
            listOfRequestedFilter.associateBy { it.value }.toMutableMap()

        listOfSelected.forEach {
            // A selected item whose value is present replaces that entry with a copy flagged as
            // selected. An absent one, including one removed by the exclusion step, is appended as
            // given. Example: requested [a, b] with selected [b, c] gives [a, b selected, c].
            val selectedFilter = mapOfRequestedFilters[it.value]?.run {
                copy(isSelected = it.isSelected)
            }
            mapOfRequestedFilters[it.value] = selectedFilter ?: it
        }

        listOfUpdatedProductFilter.add(
            requestedProductFilter.copy(items = mapOfRequestedFilters.values.toList())
        )
    } else {
        // With nothing selected, the requested items keep their own flags, and only the exclusion
        // step applies.
        listOfUpdatedProductFilter.add(
            requestedProductFilter.copy(
                items = if (isShopByBrand) {
                    requestedProductFilter.items
                } else {
                    requestedProductFilter.items.filterOutExcludedCategories(remoteConfigProvider)
                }
            )
        )
    }
}

// Create Selected States for Filters
internal fun List<TopsProductFilter>.createFilterSelectedStates(
    listOfCurrentlySelectedCategoryItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedPromotionItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedCountryItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedLifestyleBenefitItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedBrandItems: List<TopsProductFilterItem>,
    remoteConfigProvider: RemoteConfigProvider,
    isShopByBrand: Boolean = false
): List<TopsProductFilter> {

    // This list is filled by applySelectedFilterStates. A filter of type ALL adds nothing, so it
    // is absent from the result.
    val listOfUpdatedProductFilter = mutableListOf<TopsProductFilter>()

    this.forEach { requestedProductFilter ->
        when (SortFilterType.getId(requestedProductFilter.attributeCode)) {
            SortFilterType.CATEGORY -> applySelectedFilterStates(
                listOfCurrentlySelectedCategoryItems,
                requestedProductFilter,
                listOfUpdatedProductFilter,
                remoteConfigProvider,
                isShopByBrand
            )
            // Promotion, country, lifestyle and brand filters use the defaults: no provider and
            // not shop-by-brand. As a result, nothing is excluded from them.
            SortFilterType.PROMOTION -> applySelectedFilterStates(
                listOfCurrentlySelectedPromotionItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.COUNTRY -> applySelectedFilterStates(
                listOfCurrentlySelectedCountryItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.LIFESTYLE_BENEFIT -> applySelectedFilterStates(
                listOfCurrentlySelectedLifestyleBenefitItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.BRAND -> applySelectedFilterStates(
                listOfCurrentlySelectedBrandItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.ALL -> {
                // Do nothing
            }
        }
    }
    return listOfUpdatedProductFilter.toList()
}


// Create Selected States for Filters - CRO
internal fun List<TopsProductFilter>.createFilterSelectedStatesCRO(
    listOfCurrentlySelectedCategoryItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedCountryItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedLifestyleBenefitItems: List<TopsProductFilterItem>,
    listOfCurrentlySelectedBrandItems: List<TopsProductFilterItem>,
    remoteConfigProvider: RemoteConfigProvider,
    isShopByBrand: Boolean = false
): List<TopsProductFilter> {

    val listOfUpdatedProductFilter = mutableListOf<TopsProductFilter>()

    this.forEach { requestedProductFilter ->
        when (SortFilterType.getId(requestedProductFilter.attributeCode)) {
            SortFilterType.CATEGORY -> applySelectedFilterStates(
                listOfCurrentlySelectedCategoryItems,
                requestedProductFilter,
                listOfUpdatedProductFilter,
                remoteConfigProvider,
                isShopByBrand
            )
            // A promotion filter adds nothing here, so, unlike in createFilterSelectedStates, it
            // is left out of the returned list.
            SortFilterType.PROMOTION -> {
                // DO Nothing
            }
            SortFilterType.COUNTRY -> applySelectedFilterStates(
                listOfCurrentlySelectedCountryItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.LIFESTYLE_BENEFIT -> applySelectedFilterStates(
                listOfCurrentlySelectedLifestyleBenefitItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.BRAND -> applySelectedFilterStates(
                listOfCurrentlySelectedBrandItems,
                requestedProductFilter,
                listOfUpdatedProductFilter
            )
            SortFilterType.ALL -> {
                // Do nothing
            }
        }
    }
    return listOfUpdatedProductFilter.toList()
}


// Get Actual Selected Category Filter
internal fun List<TopsProductFilterItem>.getSelectedCategoryFilters(): List<TopsProductFilterItem> {
    // Keeps the selected items whose value is not the parentUid of any selected item.
    val listOfSelected = this.filter {
        it.isSelected
    }

    val mapOfSelected = listOfSelected.groupBy {
        it.catalogSearchCustomAttribute.parentUid
    }
    val selectedKey = mapOfSelected.keys

    val selectedGroupItems = mapOfSelected.values.flatten()

    // Example: selected A (parent root) and A1 (parent A) give the keys {root, A}, so A is dropped
    // and [A1] is returned. Items come out grouped by parentUid in first-seen order, not in input
    // order.
    return selectedGroupItems.filterNot {
        it.value in selectedKey
    }.toList()
}

// Get Actual Selected Category Filter - Number
internal fun List<TopsProductFilterItem>.getSelectedCategoryFiltersCount(): Int {
    // This uses the same rule as getSelectedCategoryFilters but counts values, so items that share
    // a value are each counted.
    val listOfSelected = this.filter {
        it.isSelected
    }

    val mapOfSelected = listOfSelected.groupBy {
        it.catalogSearchCustomAttribute.parentUid
    }
    val selectedKey = mapOfSelected.keys

    val selectedGroupItems = mapOfSelected.values.map {
        it.map { it.value }
    }.flatten()

    return selectedGroupItems.filterNot {
        it in selectedKey
    }.toList().size
}

// Get Selected Filters Count
internal fun List<TopsProductFilterItem>.getSelectedFiltersCount(): Int {
    // Counts every selected item, parents included, unlike the category count above.
    val listOfSelected = this.filter {
        it.isSelected
    }
    return listOfSelected.size
}
