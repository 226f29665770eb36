/*
 * Forwards store-configuration lookups to TopsSiteService and returns its Single results
 * unchanged, adding no caching, mapping or error handling of its own.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.service.TopsSiteService

@Singleton
data class TopsSiteServiceProvider @Inject constructor(
    private val topsSiteService: TopsSiteService,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * Token-bearing lookup; both arguments pass through as given, so any validation is left to the
     * service.
     */
    fun storeConfigBySubDistrict(
        userToken: String,
        subDistrictId: String
    ): Single<List<StoreConfig>> = topsSiteService.storeConfigBySubDistrict(
        userToken,
        subDistrictId,
    )

    /**
     * Variant that sends only the sub-district id, with no user token.
     */
    fun storeConfigBySubDistrictLegacy(
        subDistrictId: String
    ): Single<List<StoreConfig>> = topsSiteService.storeConfigBySubDistrictLegacy(
        subDistrictId,
    )

    fun storeConfigDefault(): Single<List<StoreConfig>> = topsSiteService.storeConfigDefault()
}
