/*
 * Fetches one page of catalog products that are flagged as new arrivals and belong to one
 * category. It builds the search criteria, runs the catalog search, and then passes the raw result
 * to ProcessCatalogSearchPageUseCase, so callers receive a TopsCatalogProductPage.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import javax.inject.Inject

class LoadCategoryNewProductByIdUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) {

    fun execute(
        pageSize: Int,
        page: Int,
        categoryId: Int
    ): Single<TopsCatalogProductPage> {
        // Both filters are joined with and(), so a product must match is_new_arrivals = 1 and the
        // category. The Int id is sent as text, so categoryId 42 becomes "42".
        val filters = APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("is_new_arrivals")
                    .value("1")
                    .build()
            )
            .and(
                APIFilter.Builder()
                    .field("category_id")
                    .value(categoryId.toString())
                    .build()
            )
            .build()
        return catalogServiceProvider.deepLinkProduct(
            pageSize,
            page,
            filters
        ).flatMap {
            // This step runs only after the search succeeds. A search error skips it and goes
            // straight to the subscriber.
            processCatalogSearchPageUseCase.execute(it)
        }
    }
}
