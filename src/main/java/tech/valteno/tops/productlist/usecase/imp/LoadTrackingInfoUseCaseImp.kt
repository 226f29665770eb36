/*
 * Fetches the catalog search page for one SKU by wrapping it in a one-item list for the SKU-list
 * lookup.
 */
package tech.valteno.tops.productlist.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase

class LoadTrackingInfoUseCaseImp @Inject constructor(
    private val catalogService: CatalogServiceProvider
) : LoadTrackingInfoUseCase {

    override fun execute(sku: String): Single<CatalogSearchPage> {
        // The Single from the provider is returned unchanged.
        return catalogService.productListBySku(listOf(sku))
    }
}
