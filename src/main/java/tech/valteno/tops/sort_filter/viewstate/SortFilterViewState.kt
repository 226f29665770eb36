/*
 * Immutable state for the sort and filter screen. It holds the available sort and filter types,
 * the selected items for each filter group, and a category level. Every field has a default, so
 * SortFilterViewState() is a valid empty state.
 */
package tech.valteno.tops.sort_filter.viewstate

import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort

/**
 * Null lists are a separate case from empty lists, so readers must handle both; categoryLevel
 * starts at 0.
 */
data class SortFilterViewState(
    val sortTypes: List<TopsProductSort>? = null,
    val filterTypes: List<TopsProductFilter>? = null,
    val listOfCurrentlySelectedBrandItems: List<TopsProductFilterItem>? = null,
    val listOfCurrentlySelectedCategoryItems: List<TopsProductFilterItem>? = null,
    val listOfCurrentlySelectedCountryItems: List<TopsProductFilterItem>? = null,
    val listOfCurrentlySelectedPromotionItems: List<TopsProductFilterItem>? = null,
    val listOfCurrentlySelectedLifestyleBenefitItems: List<TopsProductFilterItem>? = null,
    val categoryLevel:Int = 0
)
