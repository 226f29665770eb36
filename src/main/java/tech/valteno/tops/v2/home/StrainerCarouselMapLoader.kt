/*
 * Loads products for one strainer entry, whose key describes the carousel and whose value lists
 * its SKUs. It returns the built carousel paired with the key's id.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.CoroutineScope
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.StrainerProductCarousel

internal class StrainerCarouselMapLoader(
    private val viewModel: HomeViewModel,
    private val carouselEntry: Map.Entry<StrainerProductCarousel, List<String>>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, ProductsCarousel> {
        val strainerProductList = with(viewModel) {
            loadAndComputeTopsProductBySkuUseCase.executeWithCoroutine(carouselEntry.value).mapToProductDetails()
        }
        // No product limit or image is applied here, and the omitted ProductsCarousel fields keep
        // their defaults.
        val carousel = ProductsCarousel(
            products = strainerProductList,
            variant = carouselEntry.key.variant,
            id = carouselEntry.key.id,
            title = carouselEntry.key.title,
            description = carouselEntry.key.subTitle
        )
        return Pair(carouselEntry.key.id, carousel)
    }
}
