/*
 * Turns a catalog search page into a product page for another site. The items go through the diff
 * computation for the destination site. Once that Single emits, the result is wrapped with the
 * page's total count and its converted filters and sorts.
 */
package tech.valteno.tops.store_change.usecase

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

class ProcessCatalogSearchPageDiffSiteUseCase @Inject constructor(
    private val computeSiteUseCase: ComputeTopsCatalogProductDiffSiteUseCase
) {
    fun execute(
        catalogSearchPage: CatalogSearchPage,
        destinationSite: String
    ): Single<TopsCatalogProductPage> {
        return computeSiteUseCase.execute(catalogSearchPage.items, destinationSite).map {
            TopsCatalogProductPage(
                catalogSearchPage.totalCount,
                it,
                catalogSearchPage.filters.map { filter ->
                    TopsProductFilter.createFrom(
                        filter
                    )
                },
                catalogSearchPage.sorts.map { sort -> TopsProductSort.createFrom(sort) }
            )
        }
    }
}
