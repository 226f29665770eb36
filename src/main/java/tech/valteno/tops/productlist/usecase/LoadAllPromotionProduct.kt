/*
 * Loads one page of products for a promotion. DeepLinkProvider builds search criteria from the
 * promotion value, sorts and filters. The catalog service fetches that page, and
 * ProcessCatalogSearchPageUseCase turns the raw response into a TopsCatalogProductPage.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import javax.inject.Inject

class LoadAllPromotionProduct @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider
) {

    fun execute(
        pageSize: Int,
        page: Int,
        includePromotion: String,
        selectedSorts: List<TopsProductSort>,
        selectedFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage> {


        // The criteria are built when execute is called, not on subscription. Page and pageSize
        // are sent separately from the criteria.
        val filter = deepLinkProvider.computeApiFilterSearchCriteriaForPromotion(
            includePromotion,
            selectedSorts,
            selectedFilters
        )
        return catalogServiceProvider.deepLinkProduct(
            pageSize = pageSize,
            page = page,
            apiFilterSearchCriteria = filter
        ).flatMap {
            // flatMap is used because processing returns its own Single; a failure in either step
            // ends the stream.
            processSearchPageUseCase.execute(it)
        }
    }
}
