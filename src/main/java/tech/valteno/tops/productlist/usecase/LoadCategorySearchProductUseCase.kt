/*
 * Fetches one page of search results for a text query and returns it as the app's product page
 * model. The deep link Uri, the selected sorts and the selected filters are first combined by the
 * deep link provider into one criteria value. That value goes to the catalog search call along
 * with the page size, page number and query. The raw page that comes back is handed to
 * ProcessCatalogSearchPageUseCase, which builds the final page asynchronously.
 */
package tech.valteno.tops.productlist.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

class LoadCategorySearchProductUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider
) {
    fun execute(
        pageSize: Int,
        page: Int,
        deepLinkUri: Uri,
        query: String,
        listOfTopsProductSorts: List<TopsProductSort>,
        listOfTopsProductFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage> {
        // The criteria are computed as soon as execute runs, not on subscription, because they are
        // passed as an argument to searchProduct.
        return catalogServiceProvider.searchProduct(
            pageSize,
            page,
            query,
            deepLinkProvider.computeApiFilterSearchCriteria(
                deepLinkUri,
                listOfTopsProductSorts,
                listOfTopsProductFilters
            )
        ).flatMap(CategorySearchPageMapper(processCatalogSearchPageUseCase))
    }

    /**
     * This is used with flatMap rather than map because processing a page itself returns a Single.
     * An error from either the search or the processing ends the returned Single with that error.
     */
    private class CategorySearchPageMapper(
        private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
    ) : Function<CatalogSearchPage, Single<TopsCatalogProductPage>> {
        override fun apply(page: CatalogSearchPage): Single<TopsCatalogProductPage> {
            return processCatalogSearchPageUseCase.execute(page)
        }
    }
}
