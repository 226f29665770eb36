/*
 * Declares a Retrofit endpoint that searches products for one site, paged through searchCriteria
 * query keys, and emits a TopsProductPage.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.tops.productlist.model.TopsProductPage

interface TopsSearchService {

    /**
     * Callers that omit requestName send catalog_view_container, and any extra filters travel in
     * apiSearchCriteria as further query parameters.
     */
    @GET("rest/{siteCode}/V2/search")
    fun searchProduct(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @Query("searchCriteria[requestName]") requestName: String = "catalog_view_container",
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<TopsProductPage>
}
