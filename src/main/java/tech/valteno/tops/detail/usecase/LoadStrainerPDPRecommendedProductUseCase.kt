/*
 * Builds the recommended-product carousels for a product detail page on the IO dispatcher. It
 * fetches personalized content for a configured page source and maps it to a component model. The
 * strainer carousel use case then picks the SKUs for each carousel for the given SKU. Finally,
 * each carousel's products are loaded and paired with its id and title.
 */
package tech.valteno.tops.detail.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.extension.mapToTopsComponentModel
import tech.valteno.tops.base.model.NetworkResponseResult
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.model.StrainerPDPRecommendedProductCarouselModel
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase

class LoadStrainerPDPRecommendedProductUseCase @Inject constructor(
    private val loadTopsProductByComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val loadStrainerCarouselUseCase: LoadStrainerCarouselUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val aemServiceProvider: AEMServiceProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun execute(sku: String) = withContext(coroutineDispatcherProvider.io()) {
        val params = mapOf<String, String>()
        // The hardcoded path is used when the language config or its page source is null.
        val pageSource = storeConfigProvider.mdcConfigForLanguage?.strainerPDPPageSource
            ?: "/content/tops/th/en/PDPCarouselsforStrainer/"
        val personalize = aemServiceProvider.fetchPersonalizeForPDP(params, pageSource)
        val pageModel = personalize.mapToTopsComponentModel(
            storeConfigProvider
        )
        val carouselResult = loadStrainerCarouselUseCase.execute(
            pageModel.entities.strainerProductCarousel,
            sku
        )
        // A failed carousel lookup gives no carousels instead of an error, so the result is an
        // empty list.
        val carouselMap = when (carouselResult) {
            is NetworkResponseResult.Success -> carouselResult.data
            is NetworkResponseResult.Error -> mapOf()
        }
        carouselMap.map { (carousel, skuList) ->
            val products = loadTopsProductByComputeTopsProductBySkuUseCase.executeWithCoroutine(skuList)
            StrainerPDPRecommendedProductCarouselModel(carousel.id, carousel.title, products)
        }
    }

    companion object
}
