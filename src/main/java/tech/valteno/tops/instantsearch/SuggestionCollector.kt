/*
 * Handles each catalog search page from the suggestion flow: logs search analytics, builds an
 * analytics list of suggestion items, and pushes the category, brand and query suggestions plus
 * the current query text into the fragment's suggestion controller. Query suggestions come first,
 * then categories, then brands, each tagged with its own list name.
 */
package tech.valteno.tops.instantsearch

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct

private class SuggestionCollector(private val fragment: InstantSearchFragment) : FlowCollector<CatalogSearchPage> {
    override suspend fun emit(value: CatalogSearchPage) {
        // Search analytics run only when tracking carries a query id or query text; a totalCount
        // of 0 marks the search as empty.
        with(value.tracking) { if (queryId.isNotEmpty() || query.isNotEmpty()) {
            fragment.viewModel.logInstantViewSearchResults(query, value.totalCount == 0, queryId)
            fragment.viewModel.logInstantSearchQuery(query, value.totalCount == 0, queryId) } }
        val listOfCategory = fragment.filterCategorySuggestions(value.filterSuggestion)
        val listOfBrand = fragment.filterBrandSuggestions(value.filterSuggestion)
        val listOfSuggestionProduct = mutableListOf<AutoSuggestionProduct>()
        // searchSource is set first because the item-list log below reads it back.
        fragment.searchSource = value.tracking.queryId
        if (value.querySuggestions.isNotEmpty()) { listOfSuggestionProduct.addAll(value.querySuggestions.map map@ { item ->
            return@map AutoSuggestionProduct(itemName = item,
                itemListName = "Search suggestion keyword")
        }) }
        if (listOfCategory.isNotEmpty()) { listOfSuggestionProduct.addAll(listOfCategory.map map@ { item ->
            return@map AutoSuggestionProduct(itemName = item.searchQuery,
                itemListName = "Search suggestion category")
        }) }
        if (listOfBrand.isNotEmpty()) { listOfSuggestionProduct.addAll(listOfBrand.map map@ { item ->
            return@map AutoSuggestionProduct(
                itemName = item.searchQuery, itemListName = "Search suggestion brand")
        }) }
        if (listOfSuggestionProduct.isNotEmpty()) {
            fragment.viewModel.logViewItemListSearchSuggestion(listOfSuggestionProduct,
                fragment.searchSource) }
        // The controller gets the same filtered lists logged above; queryText comes from the live
        // edit field, not tracking.
        with(fragment.autoSuggestionController) { listOfCategory.also { this.listOfCategory = it };
            listOfBrand.also { this.listOfBrand = it };
            value.querySuggestions.also { listOfQuerySuggestion = it };
            queryText =
            fragment.binding.appBarInstantSearch.editTextQuery.text.toString() };
        fragment.viewModel.updateAutoSuggestionEmptyState(catalogSearchPage = value)
    }
}
