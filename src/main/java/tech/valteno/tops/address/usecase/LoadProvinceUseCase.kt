/*
 * Loads the province list for the store picked from the default store configuration, chaining the
 * store-config request into the province request by store code.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Province
import tech.valteno.tops.base.provider.TopsAddressServiceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider

/**
 * If the store-config request fails, the Single ends with that error and no province request is
 * made.
 */
class LoadProvinceUseCase @Inject constructor(
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val topsAddressServiceProvider: TopsAddressServiceProvider
) {

    /**
     * All provinces of the Thai store's catalogue, as LoadSubDistrictUseCase picks it.
     */
    fun execute(): Single<List<Province>> =
        topsSiteServiceProvider.storeConfigDefault()
            .map(::selectStoreForThaiLocale)
            .flatMap { storeConfig -> topsAddressServiceProvider.province(storeConfig.code) }
}
