/*
 * Fetches catalog search pages for auto-suggestion and trending products on the IO dispatcher. It
 * builds each URL from the backend base, a fixed catalog path and the current store code. Every
 * request carries headers from the A/B-test search remote config; when a user id is known, two
 * tracking headers set to that id are added. Both methods return the `CatalogSearchPage` from
 * `searchCatalogProductV3`, and any failure is thrown to the caller.
 */
package tech.valteno.tops.base.provider.imp

import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.BackendUrl
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.SearchCriteriaProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager

class SearchCriteriaProviderImp @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val provideUserIdManager: ProvideUserIdManager
) : SearchCriteriaProvider {

    companion object {
        /**
         * Recomputed on each access from `BackendUrl.base()`, so a change of backend base applies
         * to the next request.
         */
        private val baseSearch get() = BackendUrl.base() + "algolia/v2/api/catalog/"
    }

    private val searchHeaders: Map<String, String>
        get() {
            // With no user id, the remote-config headers are returned unchanged. Otherwise they
            // are copied into a new map so the config's map is not modified.
            return if (provideUserIdManager.userId.isNotEmpty()) {
                val map: MutableMap<String, String> =
                    remoteConfigProvider.getAbTestSearch().headers.toMutableMap()
                // Both headers carry the same user id and replace any same-named entries taken
                // from the remote config.
                map["x-user-id"] = provideUserIdManager.userId
                map["x-algolia-tracking-id"] = provideUserIdManager.userId
                map.toMap()
            } else {
                remoteConfigProvider.getAbTestSearch().headers
            }
        }

    override suspend fun provideAutoSuggestionSearch(searchTerm: String): CatalogSearchPage {
        // Runs the blocking network call on the IO dispatcher and hands its result back to the
        // calling coroutine.
        return withContext(coroutineDispatcherProvider.io()) {
            // Form-encodes the term in UTF-8, so `"green tea"` becomes `"green+tea"` and `"&"`
            // becomes `"%26"`, keeping the term from splitting the query string.
            val query = "?query=${URLEncoder.encode(searchTerm, "UTF-8")}"
            val storeCode = storeConfigProvider.storeConfig?.code.orEmpty()
            val searchService = mmoNetworkingProvider.searchService
            // For store code `"abc"` the path becomes base plus
            // `"algolia/v2/api/catalog/abc/products/suggest?query=..."`.
            searchService.searchCatalogProductV3(
                fullPath = "${baseSearch}${storeCode}/products/suggest${query}",
                headerMap = searchHeaders
            )
        }
    }

    /**
     * Same flow as auto-suggestion but without a query string, requesting `"/products/trending"`
     * for the current store.
     */
    override suspend fun provideTrendingSearch(): CatalogSearchPage {
        return withContext(coroutineDispatcherProvider.io()) {
            val storeCode = storeConfigProvider.storeConfig?.code.orEmpty()
            val searchService = mmoNetworkingProvider.searchService
            searchService.searchCatalogProductV3(
                fullPath = "${baseSearch}${storeCode}/products/trending",
                headerMap = searchHeaders
            )
        }
    }
}
