/*
 * Declares Retrofit endpoints that fetch store configuration lists: the default configuration, or
 * the configurations for one sub-district through either the V1 route, which needs an
 * Authorization header, or the V2 route, which does not.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.StoreConfig

interface TopsSiteService {

    @GET("rest/V2/store/storeConfigs/default")
    fun storeConfigDefault(): Single<List<StoreConfig>>

    @GET("rest/V1/store/storeConfigs/subDistrict/{subDistrictId}")
    fun storeConfigBySubDistrict(
        @Header("Authorization") userToken: String,
        @Path("subDistrictId") subDistrictId: String
    ): Single<List<StoreConfig>>

    /**
     * Shares the V2 prefix with storeConfigDefault, so a subDistrictId of default requests the
     * same path.
     */
    @GET("rest/V2/store/storeConfigs/{subDistrictId}")
    fun storeConfigBySubDistrictLegacy(
        @Path("subDistrictId") subDistrictId: String
    ): Single<List<StoreConfig>>
}
