/*
 * Declares the Retrofit call that searches one store's products page by page, returning a
 * ProductPage.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.ProductPage

/**
 * Keeps Kotlin wildcards out of the parameter signatures that Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface ProductListService {

    /**
     * Products matching the search criteria (website, category, ids, skus, promotion, name).
     */
    @GET("rest/{siteCode}/V1/products")
    fun productList(
        @Path("siteCode") storeCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<ProductPage>
}
