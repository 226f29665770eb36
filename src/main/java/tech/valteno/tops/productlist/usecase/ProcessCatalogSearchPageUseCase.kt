/*
 * Converts a raw CatalogSearchPage into a TopsCatalogProductPage, the processing step used by the
 * category, deep link and promotion loaders. Only the raw items go through
 * ComputeTopsCatalogProductUseCase, which runs asynchronously. When that Single emits the product
 * list, ProductListMapper combines it with the metadata copied from the same source page.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

class ProcessCatalogSearchPageUseCase @Inject constructor(
    private val computeTopsCatalogProductUseCase: ComputeTopsCatalogProductUseCase
) {
    fun execute(
        catalogSearchPage: CatalogSearchPage
    ): Single<TopsCatalogProductPage> {
        return computeTopsCatalogProductUseCase.execute(catalogSearchPage.items)
            .map(ProductListMapper(catalogSearchPage))
    }

    /**
     * Holds the source page so its metadata can be joined with the products once they are
     * computed. totalCount is taken from the page and is not recomputed from the size of the
     * product list.
     */
    private class ProductListMapper(
        private val page: CatalogSearchPage
    ) : Function<List<TopsCoreProduct>, TopsCatalogProductPage> {
        override fun apply(topsCatalogProducts: List<TopsCoreProduct>): TopsCatalogProductPage {
            return TopsCatalogProductPage(
                totalCount = page.totalCount,
                items = topsCatalogProducts,
                filter = page.filters.map(TopsProductFilter::createFrom),
                sort = page.sorts.map(TopsProductSort::createFrom),
                querySuggestion = page.querySuggestions,
                catalogTracking = page.tracking
            )
        }
    }
}
