/*
 * Supplies popular-search products by reading the item list from the search-criteria provider's
 * trending-search result.
 */
package tech.valteno.tops.product_search.usecase.imp

import javax.inject.Inject
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.provider.SearchCriteriaProvider
import tech.valteno.tops.product_search.usecase.LoadPopularSearchUseCase

class LoadPopularSearchUseCaseImp @Inject constructor(
    private val searchCriteriaProvider: SearchCriteriaProvider
) : LoadPopularSearchUseCase {
    /**
     * A null provider result or null items both yield an empty list, so callers never get null.
     */
    override suspend fun execute(): List<CatalogProduct> =
        searchCriteriaProvider.provideTrendingSearch()?.items.orEmpty()
}
