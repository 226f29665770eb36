/*
 * Produces the core products for a destination site. Stock comes from the destination-site stock
 * use case and is combined with the catalog products by the inherited computation. That
 * computation also gets the product-info, delivery-bar, feature-flag and store-config dependencies
 * passed up through the constructor.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.usecase.BaseComputeTopsCatalogProductUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductInfoUseCase

class ComputeTopsCatalogProductDiffSiteUseCase @Inject constructor(
    computeTopsCatalogProductInfoUseCase: ComputeTopsCatalogProductInfoUseCase,
    private val computeCatalogProductStockDiffSiteUseCase: ComputeCatalogProductStockDiffSiteUseCase,
    loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    schedulersFacade: SchedulersFacade,
    featureFlagProvider: FeatureFlagProvider,
    storeConfigProvider: StoreConfigProvider
) : BaseComputeTopsCatalogProductUseCase(
    computeTopsCatalogProductInfoUseCase,
    loadDeliveryBarInfoUseCase,
    schedulersFacade,
    featureFlagProvider,
    storeConfigProvider
) {

    fun execute(catalogProducts: List<CatalogProduct>, destinationSite: String): Single<List<TopsCoreProduct>> {
        // This unqualified call resolves to the inherited overload that takes a stock Single and
        // the product list, not back to this method, because its first argument is a Single rather
        // than a List.
        return execute(
            computeCatalogProductStockDiffSiteUseCase.execute(
                catalogProducts,
                destinationSite
            ),
            catalogProducts
        )
    }
}
