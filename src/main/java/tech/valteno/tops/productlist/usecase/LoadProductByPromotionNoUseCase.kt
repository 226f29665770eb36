/*
 * Loads the products for a list of promotion numbers and returns them as a plain list. The catalog
 * response is processed through ProcessCatalogSearchPageUseCase into a full product page. Only
 * that page's items are kept, so its count, filters, sorts, suggestions and tracking are
 * discarded. includeDisableProducts defaults to false and is passed to the request as given.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct

class LoadProductByPromotionNoUseCase @Inject constructor(
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val catalogServiceProvider: CatalogServiceProvider
) {
    fun execute(
        promotionNo: List<String>,
        includeDisableProducts: Boolean = false
    ): Single<List<TopsCoreProduct>> {
        // flatMap is used for the processing step because it returns a Single, while pulling out
        // the items is a plain synchronous transformation done with map.
        return catalogServiceProvider.productListByPromotionNo(promotionNo, includeDisableProducts)
            .flatMap(PromotionSearchPageMapper(processCatalogSearchPageUseCase))
            .map(
                PromotionFunctionAdapter {
                    return@PromotionFunctionAdapter it.items
                }
            )
    }

    private class PromotionSearchPageMapper(
        private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
    ) : Function<CatalogSearchPage, Single<TopsCatalogProductPage>> {
        override fun apply(page: CatalogSearchPage): Single<TopsCatalogProductPage> {
            return processCatalogSearchPageUseCase.execute(page)
        }
    }

    /**
     * Wraps a Kotlin lambda as an RxJava Function so it can be passed to map. T and R are bound to
     * non-null types, matching RxJava 3, which does not allow null values in a stream.
     */
    private class PromotionFunctionAdapter<T : Any, R : Any>(
        private val function: (value: T) -> R
    ) : Function<T, R> {
        override fun apply(value: T): R {
            return function(value)
        }
    }
}
