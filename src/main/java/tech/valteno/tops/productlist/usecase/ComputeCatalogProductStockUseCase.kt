/*
 * Gives the inherited stock computation a way to look up catalog products, while the base use
 * case, built with the schedulers facade, does the rest of the work.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.usecase.BaseComputeCatalogProductStockUseCase

class ComputeCatalogProductStockUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    schedulersFacade: SchedulersFacade,
) : BaseComputeCatalogProductStockUseCase(schedulersFacade) {

    /**
     * The base execute passes SKUs to this lambda, which looks them up through
     * productListByChildSku; in the resulting map a product's stock may be null.
     */
    fun execute(catalogProducts: List<CatalogProduct>): Single<Map<CatalogProduct, StockItem?>> =
        super.execute(catalogProducts) { sku ->
            catalogServiceProvider.productListByChildSku(sku)
        }

}
