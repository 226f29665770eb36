/*
 * Resolves image URLs for a list of SKUs, using cached URLs first and fetching only the missing
 * ones. A mutable map from SKU to cached URL is built. The SKUs whose value is empty are then
 * requested from either the product list service or the catalog service, depending on a remote
 * config flag. The matching mapper caches those URLs and writes them into the same map.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.ImageCacheProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsProductListServiceProvider

class LoadProductImageUseCase @Inject constructor(
    private val topsProductListServiceProvider: TopsProductListServiceProvider,
    private val catalogServiceProvider: CatalogServiceProvider,
    internal val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    internal val imageCacheProvider: ImageCacheProvider
) {

    fun execute(skuList: List<String>): Single<Map<String, String>> {
        return Single.fromCallable {
            // associateWith keys the map by SKU, so duplicate SKUs collapse into one entry.
            skuList.associateWith { it }.mapValues { imageCacheProvider.getImageUrl(it.value) }.toMutableMap()
        }.flatMap { map ->
            // SKUs without a cached image URL are loaded from the product service
            val remainingSku = map.filterValues { it.isEmpty() }.keys.toList()
            if (remainingSku.isNotEmpty()) {
                if (remoteConfigProvider.isAPIV2Enabled()) {
                    topsProductListServiceProvider.productListBySku(remainingSku).map(
                        ProductPageImageMapper(
                            remainingSku,
                            map,
                            this
                        )
                    )
                } else {
                    catalogServiceProvider.productListBySku(remainingSku)
                        .map(CatalogPageImageMapper(remainingSku, map, this))
                }
            } else
                Single.just(map)
        }
    }
}
