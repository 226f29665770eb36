/*
 * Turns paired product sliders into carousels, choosing a source by each slider's variant type.
 * Buy-again sliders use order history, recently-viewed sliders use SKUs from the user profile, and
 * any other type gets an empty carousel. Every load starts in the given scope before any is
 * awaited, and awaitAll returns results in input order.
 */
package tech.valteno.tops.v2.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.ProductsCarousel

internal class ProductSliderCarouselsLoader(
    private val productSliderPairs: List<Pair<@JvmSuppressWildcards Int, @JvmSuppressWildcards ProductSlider>>,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<@JvmSuppressWildcards ProductsCarousel> {
        // Each slider loads concurrently; failures fall back to an empty carousel
        return productSliderPairs.map {
            when (it.second.pVariantType) {
                "hpBuyAgainApiUrl" -> scope.async {
                    try {
                        viewModel.fetchProductCarouselFromMyOrderLists(it.second)
                    } catch (e: Exception){
                        with(viewModel) { it.second.createEmptyCarousel() }
                    }
                }
                "hpRecentlyViewedApiUrl" -> scope.async {
                    try {
                        viewModel.loadProductBySkus(viewModel.userProfileProvider.getRecentlyViewedSkus(), it.second, true)
                    } catch (e: Exception){
                        with(viewModel) { it.second.createEmptyCarousel() }
                    }
                }
                else -> scope.async { with(viewModel) { it.second.createEmptyCarousel() } }
            }
        }.awaitAll()
    }
}
