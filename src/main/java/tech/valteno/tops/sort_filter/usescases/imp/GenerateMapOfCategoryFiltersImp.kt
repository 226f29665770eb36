/*
 * Groups filter items into two category levels below parentLevel. Parents are items at parentLevel
 * + 1, limited to those under parentId when one is given. Each parent maps to the items at
 * parentLevel + 2 whose parentUid equals its value.
 */
package tech.valteno.tops.sort_filter.usescases.imp

import javax.inject.Inject
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.sort_filter.usescases.GenerateMapOfCategoryFilters

class GenerateMapOfCategoryFiltersImp @Inject constructor() : GenerateMapOfCategoryFilters {

    override fun execute(parentLevel: Int,
                         listOfTopsProductFilterItem: List<TopsProductFilterItem>,
                         parentId: String): Map<TopsProductFilterItem, List<TopsProductFilterItem>> {

        // An empty parentId keeps every item as a possible parent.
        val generatedMap = if (parentId.isNotEmpty()) {
            listOfTopsProductFilterItem.filter { it.catalogSearchCustomAttribute.parentUid == parentId }
        } else listOfTopsProductFilterItem

        val parentFilteredFilterList = generatedMap.filter { it.catalogSearchCustomAttribute.level == parentLevel + 1 }
        // Children come from the full list, not the parentId subset. Example: with parentLevel 1,
        // a level-3 item with parentUid "X" lands under the level-2 parent whose value is "X".
        val childFilteredFilterList = listOfTopsProductFilterItem.filter { it.catalogSearchCustomAttribute.level == parentLevel + 2 }

        return parentFilteredFilterList.associateWith { parent ->
            childFilteredFilterList.filter { child -> parent.value == child.catalogSearchCustomAttribute.parentUid }
        }
    }
}
