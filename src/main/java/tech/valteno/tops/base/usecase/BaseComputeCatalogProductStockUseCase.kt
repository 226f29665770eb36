/*
 * Builds a map from each catalog product to the stock item already held in its extension
 * attributes and returns that map wrapped in a Single.
 */
package tech.valteno.tops.base.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade

open class BaseComputeCatalogProductStockUseCase(
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * The map is built eagerly at call time, not at subscription. A null extensionAttributes gives
     * a null stock item, and products that are equal share one key, which keeps the last product's
     * entry.
     */
    fun execute(
        catalogProducts: List<CatalogProduct>,
        getProductList: (List<String>) -> Single<CatalogSearchPage>
    ): Single<Map<CatalogProduct, StockItem?>> {
        val productYes4BiesMap = mutableMapOf<CatalogProduct, StockItem?>()
        catalogProducts.forEach { catalogProduct ->
            productYes4BiesMap.put(catalogProduct, catalogProduct.extensionAttributes?.stockItem)
        }
        return Single.just(productYes4BiesMap)
    }
}
