/*
 * Declares Retrofit calls for site-level settings: store views, store configs, pickup locations,
 * and two versions of the shipping-change review. storeView is the only call with no site code in
 * its path.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.ProductDiff
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.StorePage
import tech.valteno.mmonetworking.model.StoreView
import tech.valteno.mmonetworking.model.request.ReviewShippingChangeRequest
import tech.valteno.mmonetworking.model.response.ReviewShippingChangeResponse

interface SiteService {

    /**
     * Takes no parameters.
     */
    @GET("rest/V1/store/storeViews")
    fun storeView(): Single<List<StoreView>>

    /**
     * Retrofit sends each array element as its own storeCodes[] query parameter, so two codes give
     * two parameters and an empty array gives none.
     */
    @GET("rest/{siteCode}/V1/store/storeConfigs")
    fun storeConfig(
            @Header("Authorization") userToken: String,
            @Path("siteCode") siteCode: String,
            @Query("storeCodes[]") storeCodes: Array<String>
    ): Single<List<StoreConfig>>

    @GET("rest/{siteCode}/V1/pickup-locations")
    fun storeLocation(
            @Path("siteCode") siteCode: String,
            @Query("searchCriteria[pageSize]") pageSize: String,
            @Query("searchCriteria[currentPage]") page: Int = 1,
            @QueryMap apiSearchCriteria: Map<String, String> = emptyMap()
    ): Single<StorePage>

    /**
     * The version-one review returns a list of ProductDiff. v2ReviewShippingChange sends the same
     * request body to the lowercase v2 path but returns ReviewShippingChangeResponse.
     */
    @POST("rest/{siteCode}/reviewing-shipping-change")
    fun reviewShippingChange(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Body reviewShippingChangeRequest: ReviewShippingChangeRequest
    ): Single<List<ProductDiff>>

    // version 2 of review shipping change
    @POST("rest/{siteCode}/v2/reviewing-shipping-change")
    fun v2ReviewShippingChange(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Body reviewShippingChangeRequest: ReviewShippingChangeRequest
    ): Single<ReviewShippingChangeResponse>
}
