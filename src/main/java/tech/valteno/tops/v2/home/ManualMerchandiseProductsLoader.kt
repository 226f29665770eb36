/*
 * Builds one manual-merchandise carousel. It loads products for the carousel's SKU list through
 * the view model's use case and maps them to product details. It then keeps at most the configured
 * limit and copies the carousel's display fields onto the result.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.CoroutineScope
import tech.valteno.tops.v2.home.model.ManualMerchandiseCarouselModel
import tech.valteno.tops.v2.home.model.ProductsCarousel

internal class ManualMerchandiseProductsLoader(
    private val viewModel: HomeViewModel,
    private val carousel: ManualMerchandiseCarouselModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): ProductsCarousel {
        // The limit applies after mapping, so every listed SKU is fetched and mapped first. With
        // 10 results and a limit of 4, the first 4 remain.
        val productsList = with(viewModel) {
            loadAndComputeTopsProductBySkuUseCase.executeWithCoroutine(
                carousel.listOfSku
            ).mapToProductDetails()
        }.take(carousel.productLimit)
        return ProductsCarousel(
            products = productsList,
            variant = carousel.componentType,
            id = carousel.id,
            title = carousel.title,
            pImage = carousel.coverImageUrl,
            description = carousel.subtitle,
            hideViewAll = carousel.properties.disableViewAll.toString(),
            deepLink = carousel.deepLink
        )
    }
}
