/*
 * Loads products for a SKU list as a product slider's carousel. It awaits the use case's Rx
 * result, optionally sorts by the SKU list and maps to product details. The view model then builds
 * the carousel from the slider and those details.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await
import tech.valteno.tops.base.helper.TopCoreProductsComparatorBySkus
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.ProductsCarousel
import timber.log.Timber

internal class ProductBySkusLoader(
    private val isSortBySkus: Boolean,
    private val skus: List<String>,
    private val viewModel: HomeViewModel,
    private val productSlider: ProductSlider,
) {
    suspend operator fun invoke(scope: CoroutineScope): ProductsCarousel {
        // A failed load is logged and treated as an empty product list
        val productList = runCatching {
            viewModel.loadAndComputeTopsProductBySkuUseCase.execute(
                skus
            ).await()
        }.onFailure {
            Timber.e(it)
        }.getOrElse { emptyList() }.let {
            // The comparator is built from skus and runs only when isSortBySkus is set. An empty
            // list from a failure passes through unchanged.
            if (isSortBySkus) it.sortedWith(
                TopCoreProductsComparatorBySkus(skus)
            )
            else
                it
        }
        return viewModel.getProductCarousel(
            Pair(
                productSlider,
                with(viewModel) { productList.mapToProductDetails() }
            )
        )
    }
}
