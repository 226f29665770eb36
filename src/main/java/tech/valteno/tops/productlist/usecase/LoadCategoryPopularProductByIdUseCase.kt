/*
 * Fetches one page of products in a category, ordered by ranking from highest to lowest. It uses
 * the same search-then-process chain as the new-arrival loader. The difference is that a sort
 * takes the place of the new-arrivals filter.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import javax.inject.Inject

class LoadCategoryPopularProductByIdUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) {

    fun execute(
        pageSize: Int,
        page: Int,
        categoryId: Int
    ): Single<TopsCatalogProductPage> {
        // Only the category filter limits the results, so any product in the category can appear.
        // The DESC sort on ranking decides the order in which they are split into pages.
        val filters = APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("category_id")
                    .value(categoryId.toString())
                    .build()
            )
            .sort(
                APISort.Builder()
                    .field("ranking")
                    .direction(SortDirection.DESC)
                    .build()
            )
            .build()
        return catalogServiceProvider.deepLinkProduct(
            pageSize,
            page,
            filters
        ).flatMap {
            // This turns the raw search result into the page model. Errors from the search pass
            // through without reaching this call.
            processCatalogSearchPageUseCase.execute(it)
        }
    }
}
