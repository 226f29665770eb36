/*
 * Looks up the product image URL and stock item for each of a list of SKUs. It queries the catalog
 * in batches of at most 100 distinct SKUs. Each batch response is processed and matched back to
 * its SKUs, and each resolved image URL is registered in the image cache. The batches run on the
 * io scheduler, and their maps are merged into one SKU-keyed map.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.ImageCacheProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import javax.inject.Inject

class LoadCatalogProductImageAndStockUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val imageCacheProvider: ImageCacheProvider,
    private val schedulersFacade: SchedulersFacade
) {

    fun execute(
        skuList: List<String>
    ): Single<Map<String, Pair<String, StockItem>>> {
        // Duplicates are removed before batching, so 250 unique SKUs yield three requests of 100,
        // 100 and 50, and no SKU appears in two batches.
        return skuList
            .distinct()
            .chunked(100)
            .toObservable()
            .flatMapSingle { chunkSkuList ->
                catalogServiceProvider.productListBySku(
                    sku = chunkSkuList
                ).flatMap {
                    processSearchPageUseCase.execute(it)
                }.map {
                    val map: MutableMap<String, Pair<String, StockItem>> = mutableMapOf()
                    chunkSkuList.map { sku ->
                        val catalogProduct = it.items.firstOrNull {
                            it.sku == sku
                        }
                        val imageUrlPath = catalogProduct?.imagePath.orEmpty()
                        val imageUrl = storeConfigProvider.completeProductImageUrl(
                            imageUrlPath
                        )

                        // This happens for every SKU in the batch, including ones the catalog did
                        // not return.
                        imageCacheProvider.addImageUrl(sku, imageUrl)
                        val stockItem = catalogProduct?.stock ?: StockItem()
                        map[sku] = imageUrl to stockItem
                    }
                    return@map map
                }.subscribeOn(schedulersFacade.io)
            }.toList()
            .map {
                // Batches may finish in any order, but because their key sets are disjoint,
                // merging them with associate loses no entries.
                return@map it.asSequence()
                    .flatMap { it.asSequence() }
                    .associate { it.key to it.value }
            }
    }
}
