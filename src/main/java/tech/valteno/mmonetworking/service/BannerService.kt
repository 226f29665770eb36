/*
 * Declares the Retrofit call that fetches one store's banners, returning an RxJava Single of a
 * BannerPage.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.BannerPage

/**
 * Keeps Kotlin from writing wildcard types into the parameter signatures that Retrofit reads by
 * reflection.
 */
@JvmSuppressWildcards
interface BannerService {

    /**
     * Banners matching the search criteria (name, rule_context, category_uid, status).
     */
    @GET("rest/{siteCode}/V1/banners/search")
    fun banner(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<BannerPage>
}
