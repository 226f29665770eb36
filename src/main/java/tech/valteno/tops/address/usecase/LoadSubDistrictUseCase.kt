/*
 * Resolves the default store configs to the Thai-locale store, then requests sub-districts for the
 * province and district under that store's code.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.SubDistrict
import tech.valteno.tops.base.provider.TopsAddressServiceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider

class LoadSubDistrictUseCase @Inject constructor(
    private val siteServiceProvider: TopsSiteServiceProvider,
    private val addressServiceProvider: TopsAddressServiceProvider
) {

    /**
     * flatMap starts the sub-district request only after the store config has been chosen.
     */
    fun execute(provinceId: String, districtId: String): Single<List<SubDistrict>> =
        siteServiceProvider.storeConfigDefault()
            .map(::selectStoreForThaiLocale)
            .flatMap { storeConfig ->
                addressServiceProvider.subDistrict(
                    storeConfig.code,
                    provinceId,
                    districtId
                )
            }
}

/**
 * Takes the first config whose locale contains "TH" in any case, such as "th_TH". If none matches,
 * first throws, and map turns that into an error of the Single.
 */
internal fun selectStoreForThaiLocale(storeConfigs: List<StoreConfig>) =
    storeConfigs.first { it.locale.contains("TH", ignoreCase = true) }
