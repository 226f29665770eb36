/*
 * Fetches CMS blocks for the current store through the networking layer's CMS service, either
 * directly by block id or by searching on the block identifier. The store code comes from the
 * store config provider on each call, and for the search the store id does too. Both fall back to
 * empty strings when there is no store config.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.CmsBlock
import tech.valteno.mmonetworking.model.CmsBlockPage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

@Singleton
data class CmsServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    companion object

    private val cmsService get() = mmoNetworkingProvider.cmsService
    private val storeCode get() = storeConfigProvider.storeConfig?.code ?: ""
    fun cmsBlock(
       blockId: String
    ): Single<CmsBlock>{
        return cmsService.cmsBlock(storeCode, blockId)
    }

    fun cmsBlockByIdentifier(
        cmsBlockIdentifier: String,
        shouldFilterByStore:Boolean = true
    ): Single<CmsBlockPage>{

        val searchCriteria =
            APIFilterSearchCriteria.Builder().apply {
                and(
                    APIFilter.Builder().apply {
                        field("identifier")
                        value(cmsBlockIdentifier)
                    }.build()
                )
                // When shouldFilterByStore is false, only the identifier filter is sent, so
                // matching blocks are not restricted to the current store id.
                if(shouldFilterByStore) {
                    and(
                        APIFilter.Builder().apply {
                            field("store_id")
                            // A missing store config or id sends an empty store_id value rather
                            // than skipping the filter.
                            value(storeConfigProvider.storeConfig?.id?.toString() ?: "")
                        }.build()
                    )
                }
            }.build()
        return cmsService.cmsBlockSearch(storeCode, "1", "1", searchCriteria.toQueryMap)
    }
}
