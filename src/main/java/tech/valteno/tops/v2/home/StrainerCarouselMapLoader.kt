package tech.valteno.tops.v2.home

import kotlinx.coroutines.CoroutineScope
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.StrainerProductCarousel

internal class StrainerCarouselMapLoader(
    private val viewModel: HomeViewModel,
    private val carouselEntry: Map.Entry<StrainerProductCarousel, List<String>>,
) {
    /**
     * The carousel is returned paired with its id, taken from the entry key.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, ProductsCarousel> {
        // Every SKU in the entry value is loaded, with no product limit applied here.
        val strainerProductList = viewModel.mapToProductDetails(
            viewModel.loadAndComputeProductBySkuUseCase.executeWithCoroutine(carouselEntry.value)
        )
        val carousel = ProductsCarousel(
            productsList = strainerProductList,
            variantType = carouselEntry.key.variant,
            id = carouselEntry.key.id,
            title = carouselEntry.key.title,
            subtitle = carouselEntry.key.subTitle,
            disableProductLabel = (!carouselEntry.key.props.disableProductLabel).toString(),
            disablePromoLabel = (!carouselEntry.key.props.disablePromoLabel).toString()
        )
        return Pair(carouselEntry.key.id, carousel)
    }
}
