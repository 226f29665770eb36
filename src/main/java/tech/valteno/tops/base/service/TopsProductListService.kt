/*
 * Retrofit definitions for paged product lists, fetching one product by SKU and search
 * suggestions. All three are keyed by the site code in the path and send no Authorization header.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.tops.base.model.Suggestion
import tech.valteno.tops.productlist.model.TopsProduct
import tech.valteno.tops.productlist.model.TopsProductPage

interface TopsProductListService {

    /**
     * Every entry in apiSearchCriteria is added as a further query parameter next to the page size
     * and current page, which are passed as Strings.
     */
    @Deprecated("Should use TopsSearchService Provider instead")
    @GET("rest/{siteCode}/V2/products")
    fun productList(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<TopsProductPage>

    /**
     * The SKU fills a path segment, and the call emits one TopsProduct instead of a page.
     */
    @GET("rest/{siteCode}/V1/products/{sku}")
    fun getProduct(
        @Path("siteCode") siteCode: String,
        @Path("sku") sku: String
    ): Single<TopsProduct>

    /**
     * This call uses the V4 path, unlike the V1 and V2 paths above, and the typed text goes in the
     * q parameter.
     */
    @GET("rest/{siteCode}/V4/products/suggest")
    fun suggestion(@Path("siteCode") siteCode: String, @Query("q") query: String): Single<List<Suggestion>>
}
