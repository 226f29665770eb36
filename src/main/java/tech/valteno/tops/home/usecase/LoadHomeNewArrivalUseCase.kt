/*
 * Loads one page of new-arrival products. The chosen sorts and filters become API search criteria
 * through the deep-link provider, and the catalog service fetches that page. The raw result then
 * goes to the catalog search page processor, which produces the page model.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase

class LoadHomeNewArrivalUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider
) {

    /**
     * Sorts and filters default to empty lists, so a caller can ask for a page by passing only
     * pageSize and page.
     */
    fun execute(
        pageSize: Int,
        page: Int,
        selectedSorts: List<TopsProductSort> = emptyList(),
        selectedFilters: List<TopsProductFilter> = emptyList()
    ): Single<TopsCatalogProductPage> {
        return catalogServiceProvider.deepLinkProduct(
            pageSize = pageSize,
            page = page,
            apiFilterSearchCriteria = deepLinkProvider.computeApiFilterSearchCriteriaForNewArrival(
                selectedSorts,
                selectedFilters
            )
        ).flatMap { processCatalogSearchPageUseCase.execute(it) }
    }

}
