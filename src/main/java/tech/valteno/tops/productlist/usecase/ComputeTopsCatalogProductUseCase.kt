/*
 * Specialises the base catalog-product computation for product lists by supplying stock data.
 * Every dependency except the stock use case is passed unchanged to
 * BaseComputeTopsCatalogProductUseCase.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.usecase.BaseComputeTopsCatalogProductUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import javax.inject.Inject

class ComputeTopsCatalogProductUseCase @Inject constructor(
    computeTopsCatalogProductInfoUseCase: ComputeTopsCatalogProductInfoUseCase,
    private val stockUseCase: ComputeCatalogProductStockUseCase,
    deliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    schedulersFacade: SchedulersFacade,
    featureFlagProvider: FeatureFlagProvider,
    storeConfigProvider: StoreConfigProvider
) : BaseComputeTopsCatalogProductUseCase(
    computeTopsCatalogProductInfoUseCase,
    deliveryBarInfoUseCase,
    schedulersFacade,
    featureFlagProvider,
    storeConfigProvider
) {

    /**
     * Stock is computed from the same product list and passed alongside it, so the base execute
     * receives both derived from one input list.
     */
    fun execute(catalogProducts: List<CatalogProduct>): Single<List<TopsCoreProduct>> =
        super.execute(stockUseCase.execute(catalogProducts), catalogProducts)
}
