/*
 * Takes each catalog page from a flow and gives its items to the main controller. When there are
 * any items, it logs them as search suggestion products along with the page's query id.
 */
package tech.valteno.tops.instantsearch.fragment

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.productlist.model.TopsCatalogProductPage

internal class ProductSuggestionCollector(
    private val fragment: InstantSearchPageFragment,
) : FlowCollector<TopsCatalogProductPage> {
    override suspend fun emit(value: TopsCatalogProductPage) {
        // The list is assigned even when empty, so it replaces the previous page's items.
        fragment.mController.instantSearchData = value.items
        if (value.items.isNotEmpty()) {
            // Each product becomes an AutoSuggestionProduct with sku, name, brand, category, a
            // fixed list label and price. For example, a page of three items gives one call with
            // three entries.
            fragment.instantSearchViewModel.logViewItemListSearchSuggestionProduct(
                value.items.map { product ->
                    AutoSuggestionProduct(
                        product.sku,
                        product.name,
                        product.gtmData.brand,
                        product.gtmData.category,
                        "Search suggestion product",
                        product.price
                    )
                },
                value.catalogTracking.queryId
            )
        }
    }
}
