/*
 * Sends criteria built by the caller to TopsSearchService.searchProduct, unchanged, with page size
 * and page turned into strings. Each call adds the current store's code, falling back to an empty
 * code when no store config is loaded.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.tops.base.service.TopsSearchService
import tech.valteno.tops.productlist.model.TopsProductPage

@Singleton
data class TopsSearchServiceProvider
@Inject constructor(
    private val topsSearchService: TopsSearchService,
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun storeCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun searchProduct(
        pageSize: Int,
        page: Int,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = apiFilterSearchCriteria.toQueryMap
        )
    }

}
