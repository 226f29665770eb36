/*
 * Builds product recommendations for a SKU from up to two recommendation ids, read under the keys
 * "similar" and "youmaylike". For each id it fetches recommended SKUs, loads and computes those
 * products, and tags the result with the id and flags showing which key it came from. The per-id
 * Singles are then zipped into one list.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.detail.model.TopsABTestingProductRecommend
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationIdListUseCase
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationWithSkuUseCase

class LoadInsiderRecommendedProductUseCase @Inject constructor(
    private val insiderRecommendationWithSkuUseCase: InsiderRecommendationWithSkuUseCase,
    private val loadTopsProductByComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val insiderRecommendationIdListUseCase: InsiderRecommendationIdListUseCase) {

    suspend fun execute(sku: String): Single<List<TopsABTestingProductRecommend>> {
        val recommendationIdList = insiderRecommendationIdListUseCase.execute()
        val similarId = recommendationIdList["similar"]
        val youMayLikeId = recommendationIdList["youmaylike"]
        // The similar id is added before the you-may-like id, so the zipped list keeps that order,
        // and a missing key just leaves out its entry.
        val listOfId = mutableListOf<Int>()
        similarId?.let { listOfId.add(it) }
        youMayLikeId?.let { listOfId.add(it) }
        val recommendObservables = listOfId.map {
            // Nulls are dropped before take, so recommendProductCount limits the number of real
            // SKUs passed on.
            insiderRecommendationWithSkuUseCase.execute(it, sku).filterNotNull().take(
                remoteConfigProvider.recommendProductCount)
                .let {
                    loadTopsProductByComputeTopsProductBySkuUseCase.execute(it)
                }.map { topsProducts ->
                    TopsABTestingProductRecommend(
                        id = it,
                        topsABTestingCoreProducts = topsProducts,
                        isSimilar = it == similarId,
                        isYouMayLike = it == youMayLikeId
                    )
                }
        }
        // The zip fails as a whole if any per-id load fails. With no ids at all, RxJava's zip over
        // an empty source list signals NoSuchElementException.
        return Single.zip(recommendObservables) { args -> args.asList().map { it as TopsABTestingProductRecommend } }
    }
}
