/*
 * Holds a selected filter item count and its sort filter type, defaulting to zero and ALL.
 */
package tech.valteno.tops.sort_filter.models

import tech.valteno.tops.sort_filter.constants.SortFilterType

data class FilterItemSelectedCountState(
    val selectedItemCount: Int = 0,
    val sortFilterType: SortFilterType = SortFilterType.ALL
)
