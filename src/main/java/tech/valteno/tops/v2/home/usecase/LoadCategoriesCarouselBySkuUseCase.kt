/*
 * Builds category tiles from a recommendation id and a resource path. It fetches the SKU list from
 * InsiderRecommendationUseCase and joins the non-null entries with commas. It then passes them to
 * AEMServiceProvider.fetchCategoryCarousel with a filtered category-details URL that carries the
 * locale and resourcePath. Null results are dropped, and each item becomes a CategoryCarousel
 * converted with toTiles. The work runs on the IO dispatcher.
 */
package tech.valteno.tops.v2.home.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.model.CategoryCarousel
import tech.valteno.tops.v2.home.model.Tiles

class LoadCategoriesCarouselBySkuUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val preferenceProvider: PreferenceProvider,
    private val AEMServiceProvider: AEMServiceProvider,
    private val insiderRecommendationUseCase: InsiderRecommendationUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun execute(recommendationId: Int, resourcePath: String): List<Tiles> = withContext(coroutineDispatcherProvider.io()){

            // resourcePath is placed into the query string exactly as passed in, and no encoding
            // is applied in this method.
            val fullUrl = "${storeConfigProvider.frontEndUrl}api/categorydetailsfiltered?" +
                    "bu=tops&" +
                    "locale=${preferenceProvider.languageCode}&" +
                    "resourcePath=$resourcePath"

            var (_, skuList) = insiderRecommendationUseCase.execute(recommendationId)

            // Only an empty list short-circuits. A list of only nulls still reaches the fetch,
            // with an empty SKU string.
            if (skuList.isEmpty()) emptyList() else
                try {
                    val recommendedSKU = skuList.filterNotNull().joinToString(separator = ",")
                    AEMServiceProvider.fetchCategoryCarousel(fullUrl, recommendedSKU)
                        .filterNotNull()
                        .map { with(it) { CategoryCarousel(name, id, urlKey, webLink, mobileDeepLink, image, level) }.toTiles() }
                } catch (e: Exception) {
                    // Any Exception from the fetch or the mapping becomes an empty list. The
                    // recommendation call sits above the try, so its failures propagate to the
                    // caller.
                    emptyList()
                }
        }
}
