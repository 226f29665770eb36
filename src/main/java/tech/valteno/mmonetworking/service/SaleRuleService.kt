/*
 * Declares two paged Retrofit searches for one store, one for sales rules and one for coupons,
 * each returning its own page type.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CouponInfoPage
import tech.valteno.mmonetworking.model.SaleRulePage

/**
 * Keeps Kotlin wildcards out of the signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface SaleRuleService {

    /**
     * Both calls take paging as strings under fixed query keys, with other filters in the map.
     */
    @GET("rest/{siteCode}/V1/salesRules/search")
    fun saleRuleSearch(
        @Path("siteCode") store: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") currentPage: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<SaleRulePage>

    /**
     * Same shape as saleRuleSearch, on the coupons path.
     */
    @GET("rest/{siteCode}/V1/coupons/search")
    fun couponSearch(
        @Path("siteCode") store: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") currentPage: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<CouponInfoPage>
}
