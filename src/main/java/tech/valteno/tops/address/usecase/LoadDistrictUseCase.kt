/*
 * Loads a province's districts in two chained steps. The default store config is fetched and
 * reduced to one store by selectStoreForThaiLocale, and that store's code keys the district
 * request together with the province id. An error in either step fails the returned Single.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.District
import tech.valteno.tops.base.provider.TopsAddressServiceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider

class LoadDistrictUseCase @Inject constructor(
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val topsAddressServiceProvider: TopsAddressServiceProvider
) {

    /**
     * The province's districts from the Thai store's catalogue, as LoadSubDistrictUseCase picks it.
     */
    fun execute(provinceId: String): Single<List<District>> =
        topsSiteServiceProvider.storeConfigDefault()
            .map(::selectStoreForThaiLocale)
            .flatMap { storeConfig ->
                topsAddressServiceProvider.district(storeConfig.code, provinceId)
            }
}
