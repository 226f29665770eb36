/*
 * Holds a suggested product: only itemName and itemListName must be given, the other fields
 * default to empty strings or 0.0.
 */
package tech.valteno.tops.instantsearch.model

data class AutoSuggestionProduct(
    val itemId: String = "",
    val itemName: String,
    val itemBrand: String = "",
    val itemCategory: String = "",
    val itemListName: String,
    val price: Double = 0.00
    )
