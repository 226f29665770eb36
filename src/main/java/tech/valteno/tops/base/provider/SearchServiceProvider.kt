/*
 * Wraps the networking layer's search service for the current store, returning RxJava Singles for
 * suggestions and product searches. Each request carries A/B test headers fetched from remote
 * config at call time. The store code is resolved from the store config provider on each call, so
 * both track changes between requests.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.CategoryPage
import tech.valteno.mmonetworking.model.SearchPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.response.SuggestionResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.SearchService

@Singleton
data class SearchServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {
    /**
     * Called per request rather than stored, so a changed remote A/B search config applies to the
     * next call.
     */
    private fun abTestHeaders(): Map<String, String> =
        remoteConfigProvider.getAbTestSearch().headers

    private val searchService: SearchService
        get() = mmoNetworkingProvider.searchService

    fun suggestion(query: String): Single<SuggestionResponse> {
        return searchService.suggestion(
                siteCode = currentStoreCode,
                query = query,
                headerMap = abTestHeaders()
            )
    }

    /**
     * Always filters search_term LIKE query and sorts by relevance; the category filter is added
     * only for a non-empty categoryId. For example, query "milk" with the default categoryId sends
     * one filter, while categoryId "12" adds a second filter on category.category_id.
     */
    fun searchProduct(
        pageSize: Int,
        page: Int,
        query: String,
        categoryId: String = ""
    ): Single<SearchPage> {
        return searchService.searchProduct(
            siteCode = currentStoreCode,
            pageSize = pageSize.toString(),
            page = page.toString(),
            apiSearchCriteria =
            APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("search_term")
                        .value(query)
                        .condition(FilterCondition.LIKE)
                        .build()
                ).apply {
                    if (categoryId.isNotEmpty()) {
                        and(
                            APIFilter.Builder()
                            .field("category.category_id")
                            .value(categoryId)
                            .build()
                        )
                    }
                }.apply {
                    sort(APISort.Builder()
                        .field("relevance")
                        .build()
                    )
                }.build().toQueryMap,
                headerMap = abTestHeaders()
        )
    }

    suspend fun searchList(
        listOfFilters: Map<String, String>,
        listOfSorts: List<String>
    ): CategoryPage {
        TODO("Remove if not needed")
    }

    /**
     * Empty string when there is no store config or code, and the request is sent with that blank
     * site code.
     */
    private val currentStoreCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    companion object
}
