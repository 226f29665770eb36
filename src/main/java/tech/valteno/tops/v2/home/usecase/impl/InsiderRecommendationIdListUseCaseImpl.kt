/*
 * Fetches the product detail page recommendation ids from the AEM GraphQL endpoint and returns
 * them keyed by SIMILAR and YOU_MAY_LIKE. execute moves to the I/O dispatcher and delegates to
 * getJSONResponse. That method builds the request, reads the first item of the response and maps
 * its pdp ids. An empty map means no pdp ids were found.
 */
package tech.valteno.tops.v2.home.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.model.request.RecommendationsIdListRequest
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.AEMService
import tech.valteno.tops.v2.home.model.InsiderRecommendationIdListDataListDataRecommendationsIdPdp
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationIdListUseCase

class InsiderRecommendationIdListUseCaseImpl @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val aemService: AEMService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : InsiderRecommendationIdListUseCase {

    override suspend fun execute(): Map<String, Int> = withContext(coroutineDispatcherProvider.io()) {
        return@withContext getJSONResponse()
    }

    private suspend fun getJSONResponse(): Map<String, Int> {
        // frontEndUrl is joined by plain concatenation, so it must end with a slash for the path
        // to attach correctly.
        val url = storeConfigProvider.frontEndUrl + "content/_cq_graphql/tops/endpoint.json"
        val query = RecommendationsIdListRequest(
            query = "{ topsIosAndroidRecommendationsList { items { data }}}"
        )
        val recommendationsIdListResponse = aemService.requestRecommendationsIdList(
            url,
            query
        )

        var ids: InsiderRecommendationIdListDataListDataRecommendationsIdPdp? = null
        // A null anywhere along this chain, or an empty items list, leaves ids null. Only the
        // first item is read.
        recommendationsIdListResponse.data?.InsiderRecommendationIdListDataList?.items?.let {
            if (it.isNotEmpty()) {
                ids = it[0].data?.recommendationsId
            }
        }

        // When pdp exists, the !! checks throw NullPointerException if similar or youmaylike is
        // missing.
        if (ids?.pdp != null) {
            return mapOf(
                SIMILAR to ids?.pdp?.similar!!,
                YOU_MAY_LIKE to ids?.pdp?.youmaylike!!
            )
        }

        // No recommendation ids configured
        return emptyMap()
    }

    companion object {
        const val SIMILAR = "similar"
        const val YOU_MAY_LIKE = "youmaylike"
    }
}
