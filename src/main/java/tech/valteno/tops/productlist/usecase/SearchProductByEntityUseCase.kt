/*
 * Fetches a catalog search page for a list of numeric entity ids. Unlike the loaders that map
 * results to TopsCatalogProductPage, it returns the raw CatalogSearchPage.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.provider.CatalogServiceProvider

class SearchProductByEntityUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider
) {
    fun execute(
        entityIdList: List<Int>
    ): Single<CatalogSearchPage> {
        return catalogServiceProvider.productListById(entityIdList)
    }
}
