/*
 * Loads one page of catalog products recommended for a SKU. Search criteria built from the SKU,
 * sorts and filters go to the catalog deep-link product query. The search page that comes back is
 * handed to ProcessCatalogSearchPageUseCase through SearchPageToProductPage.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import javax.inject.Inject

class LoadRecommendProductUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider
) {
    /**
     * Sorts and filters default to empty lists, so a caller can ask for the plain recommendation
     * for a SKU.
     */
    fun execute(
        sku: String,
        pageSize: Int,
        page: Int,
        selectedSorts: List<TopsProductSort> = emptyList(),
        selectedFilters: List<TopsProductFilter> = emptyList()
    ): Single<TopsCatalogProductPage> {
        // The criteria are computed when execute is called, not when the Single is subscribed.
        return catalogServiceProvider.deepLinkProduct(
            pageSize = pageSize,
            page = page,
            apiFilterSearchCriteria = deepLinkProvider.computeApiFilterSearchCriteriaForRecommend(
                sku = sku,
                sortList = selectedSorts,
                filterList = selectedFilters
            )
        ).flatMap(
            SearchPageToProductPage(
                processCatalogSearchPageUseCase
            )
        )
    }
}
