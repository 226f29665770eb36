/*
 * Emits the given stock item unchanged as a Single value, with no lookup or computation.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.provider.ProductDetailServiceProvider

class ComputeProductDetailStockUseCase @Inject constructor(
    private val productDetailServiceProvider: ProductDetailServiceProvider
) {

    fun execute(childSku: String, packQty: Int, stockItem: StockItem): Single<StockItem> {
        // Single.just holds a value that already exists, so every subscriber receives this same
        // item at once.
        return Single.just(stockItem)
    }
}
