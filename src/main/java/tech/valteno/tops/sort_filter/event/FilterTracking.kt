/*
 * Holds a filter type and a filter name as one value, compared field by field.
 */
package tech.valteno.tops.sort_filter.event

data class FilterTracking(
    val filterType: String,
    val filterName: String
)
