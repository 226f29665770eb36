/*
 * Declares Retrofit endpoints for A/B-test grouping, product recommendations and product search.
 * Each endpoint returns an RxJava Single that sends its request only when subscribed. Every method
 * takes the x-api-key header value as its first argument, so callers must pass the key on each
 * call.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.tops.base.model.TopsABTestingConfig
import tech.valteno.tops.detail.model.TopsABTestingProductRecommend
import tech.valteno.tops.productlist.model.TopsProductPage

interface TopsABTestingService {

    /**
     * t1_id is nullable, and Retrofit leaves out a query parameter whose value is null, so the
     * request then carries only user_id.
     */
    @GET("getusergroup")
    fun userGroup(
        @Header("x-api-key") abAuthorization: String,
        @Query("user_id") userId: String,
        @Query("t1_id") t1cNo: String?,
    ): Single<TopsABTestingConfig>

    @GET("recommendation/users/{user_id}")
    fun productPersonalized(
        @Header("x-api-key") abAuthorization: String,
        @Path("user_id") userId: String,
    ): Single<List<TopsABTestingProductRecommend>>

    @GET("recommend")
    fun productSimilarity(
        @Header("x-api-key") abAuthorization: String,
        @Query("sku") skuNo: String,
        @Query("store") storeCode: String,
        @Query("user_id") userId: String,
        @Query("group") group: String,
    ): Single<List<TopsABTestingProductRecommend>>

    @GET("search-service/{siteCode}/products")
    fun searchProduct(
        @Header("x-api-key") abAuthorization: String,
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @Query("searchCriteria[requestName]") requestName: String = "catalog_view_container",
        @QueryMap apiSearchCriteria: Map<String, @JvmSuppressWildcards String>,
    ): Single<TopsProductPage>
}
