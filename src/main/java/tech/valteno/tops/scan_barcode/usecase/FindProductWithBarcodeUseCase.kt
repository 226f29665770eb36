/*
 * Looks up products for scanned skus through the sku-loading use case, then filters the emitted
 * list so only products whose sku was requested remain.
 */
package tech.valteno.tops.scan_barcode.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase

class FindProductWithBarcodeUseCase @Inject constructor(private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase) {

    fun execute(sku: List<String>): Single<List<TopsCoreProduct>> {
        return loadAndComputeTopsProductBySkuUseCase.execute(sku)
            .map(ProductSkuFilter(sku))
    }

    // Keeps only the loaded products whose sku is one of the requested ones.
    private class ProductSkuFilter(private val sku: List<String>): Function<List<TopsCoreProduct>, List<TopsCoreProduct>> {

        override fun apply(productLists: List<TopsCoreProduct>): List<TopsCoreProduct> {

            // Output keeps the loaded list's order, and the break stops a repeated requested sku
            // from adding a product twice, so ["A","A"] with products A, B yields [A].
            val santizedProducts = ArrayList<TopsCoreProduct>()
            for (product in productLists) {
                for (skuVal in sku) {
                    if (skuVal == product.sku) {
                        santizedProducts.add(product)
                        break
                    }
                }
            }

            return santizedProducts
        }
    }
}
