/*
 * Wraps a single TopsProductFilter in a data class that compares by value.
 */
package tech.valteno.tops.instantsearch.model

import tech.valteno.tops.productlist.model.TopsProductFilter

data class FilterItemRelay(
    val filterType: TopsProductFilter
)
