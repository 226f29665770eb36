/*
 * Loads catalog products for a list of SKUs, either in batches (execute, executeWithCoroutine) or
 * as one sorted and filtered search (executeV2), and passes every returned page through
 * ProcessCatalogSearchPageUseCase. The batch path is shared by the Rx and coroutine entry points.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

class LoadAndComputeTopsProductBySkuUseCase @Inject constructor(
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val catalogServiceProvider: CatalogServiceProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * Each chunk is requested and processed separately, then the item lists are merged and
     * filtered down to the requested SKUs, e.g. 65 SKUs give requests of 30, 30 and 5.
     * flatMapSingle merges in completion order, so the result need not follow input order, and an
     * empty input emits an empty list with no request.
     */
    private fun loadInChunks(
        sku: List<String>,
        includeDisableProduct: Boolean
    ): Single<List<TopsCoreProduct>> {
        // The catalog is queried in batches of 30 SKUs
        val retrieveSkuWithChunk = sku.chunked(30)

        return retrieveSkuWithChunk.toObservable()
            .flatMapSingle { sourceSKUList ->
                catalogServiceProvider.productListBySku(
                    sourceSKUList,
                    includeDisableProduct
                )
                    .flatMap { processCatalogSearchPageUseCase.execute(it) }
                    .map { it.items }
            }
            .toList()
            .map { it.flatMap { pageItems -> pageItems } }
            .map { items ->
                items.filter { topsCoreProduct ->
                    topsCoreProduct.sku in sku
                }
            }

    }

    fun execute(
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<List<TopsCoreProduct>> {
        return loadInChunks(sku, includeDisableProduct)
    }

    /**
     * The SKUs as one processed page, ranked by the search with the selected sort and filters.
     */
    fun executeV2(
        sku: List<String>,
        selectedSorts: List<TopsProductSort> = emptyList(),
        selectedFilters: List<TopsProductFilter> = emptyList()
    ): Single<TopsCatalogProductPage> =
        catalogServiceProvider.searchProductBySku(sku, selectedSorts, selectedFilters)
            .flatMap { processCatalogSearchPageUseCase.execute(it) }

    suspend fun executeWithCoroutine(
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): List<TopsCoreProduct> {
        return withContext(dispatcherProvider.io()) {
            // await suspends until the Single succeeds and rethrows its error; the chain is
            // subscribed from the io dispatcher.
            loadInChunks(sku, includeDisableProduct).await()
        }
    }
}
