/*
 * Contract for grouping category filter items into a map from each parent item to its direct child
 * items.
 */
package tech.valteno.tops.sort_filter.usescases

import tech.valteno.tops.productlist.model.TopsProductFilterItem

interface GenerateMapOfCategoryFilters {
    fun execute(
        parentLevel: Int,
        listOfTopsProductFilterItem: List<TopsProductFilterItem>,
        parentId: String
    ): Map<TopsProductFilterItem, List<TopsProductFilterItem>>
}
