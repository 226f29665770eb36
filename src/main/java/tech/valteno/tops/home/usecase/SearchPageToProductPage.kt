/*
 * Wraps ProcessCatalogSearchPageUseCase as an RxJava Function, so a catalog search page can be
 * passed to flatMap and turned into a product-page Single without adding any logic of its own.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase

internal class SearchPageToProductPage(
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) : Function<CatalogSearchPage, Single<TopsCatalogProductPage>> {
    override fun apply(page: CatalogSearchPage): Single<TopsCatalogProductPage> {
        return processCatalogSearchPageUseCase.execute(page)
    }
}
