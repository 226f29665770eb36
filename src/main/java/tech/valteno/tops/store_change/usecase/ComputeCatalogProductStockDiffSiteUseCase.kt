/*
 * Builds the per-product stock map for a destination site by handing the inherited stock
 * computation a lookup that queries products by SKU on that site.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.usecase.BaseComputeCatalogProductStockUseCase

class ComputeCatalogProductStockDiffSiteUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    schedulersFacade: SchedulersFacade
) : BaseComputeCatalogProductStockUseCase(schedulersFacade) {

    fun execute(catalogProducts: List<CatalogProduct>, destinationSite: String): Single<Map<CatalogProduct, StockItem?>> {
        // The base class supplies each SKU. destinationSite is captured, so every lookup targets
        // the same site, and true is always passed as the third argument.
        return super.execute(catalogProducts) { sku ->
            catalogServiceProvider.productListBySkuWithSite(destinationSite, sku, true)
        }
    }
}
