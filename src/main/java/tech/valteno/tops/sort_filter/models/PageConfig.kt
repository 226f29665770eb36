/*
 * Holds a page size and a page number together as one immutable value.
 */
package tech.valteno.tops.sort_filter.models

data class PageConfig(
    val pageSize: Int,
    val page: Int
)
