/*
 * Declares one operation that maps a SKU string to an asynchronous catalog search page.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.CatalogSearchPage

interface LoadTrackingInfoUseCase {
    fun execute(
        sku: String
    ): Single<CatalogSearchPage>
}
