/*
 * Turns a recommendation id into brand carousel entries. It first asks
 * InsiderRecommendationUseCase for a SKU list, then joins the non-null SKUs with commas. It sends
 * them, with a category-details URL built from the store front-end URL and the current language
 * code, to AEMServiceProvider.fetchCategoryCarousel. Each returned item is rebuilt as an
 * InsiderBrandCarousel and converted with toBrandCarousel. The whole body runs on the IO
 * dispatcher from CoroutineDispatcherProvider.
 */
package tech.valteno.tops.v2.home.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.controller.model.BrandCarousel
import tech.valteno.tops.v2.home.model.InsiderBrandCarousel

class LoadBrandCarouselsFromSkusUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val AEMServiceProvider: AEMServiceProvider,
    private val preferenceProvider: PreferenceProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val insiderRecommendationUseCase: InsiderRecommendationUseCase
) {

    /**
     * Nothing here catches exceptions, so a failure in either the recommendation call or the
     * carousel fetch reaches the caller.
     */
    suspend fun execute(recommendationId: Int): List<BrandCarousel> = withContext(coroutineDispatcherProvider.io()){
        // Await Api response
        val url = "${storeConfigProvider.frontEndUrl}api/categorydetails?bu=tops&locale=${preferenceProvider.languageCode}&carousal=brand"
        // Only the SKU list is used, and the Int half of the returned pair is discarded.
        val (_, skuList) = insiderRecommendationUseCase.execute(recommendationId)

        // Execute the query with the fetched SKUs
        val skus = skuList.filterNotNull().joinToString(separator = ",")

        // A blank check covers both an empty list and a list of only nulls: [null, null] joins to
        // "", so no remote call is made.
        if(skus.isNotBlank()) {
            AEMServiceProvider.fetchCategoryCarousel(url, skus)
                .map { with(it) { InsiderBrandCarousel(name, id, urlKey, webLink, mobileDeepLink, image, level) }.toBrandCarousel() }
        }else{
            emptyList()
        }
    }

    companion object
}
