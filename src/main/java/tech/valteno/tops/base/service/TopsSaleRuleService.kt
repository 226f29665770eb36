/*
 * Declares a Retrofit endpoint that searches sales rules for one site and emits one page of
 * results as an RxJava Single.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.SaleRulePage

interface TopsSaleRuleService {

    /**
     * Page size and page number go out as bracketed searchCriteria query keys, and each entry of
     * apiSearchCriteria is added as an extra query parameter.
     */
    @GET("rest/{siteCode}/V2/salesRules/search")
    fun searchRule(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<SaleRulePage>
}
