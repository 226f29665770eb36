/*
 * Supplies trending search terms taken from the same provider result that backs popular search.
 */
package tech.valteno.tops.product_search.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.base.provider.SearchCriteriaProvider
import tech.valteno.tops.product_search.usecase.LoadTrendingSearchUseCase

class LoadTrendingSearchUseCaseImp @Inject constructor(
    private val searchCriteriaProvider: SearchCriteriaProvider
) : LoadTrendingSearchUseCase {
    /**
     * Returns an empty list when the provider result or its trendingSearches is null.
     */
    override suspend fun execute(): List<String> =
        searchCriteriaProvider.provideTrendingSearch()?.trendingSearches.orEmpty()
}
