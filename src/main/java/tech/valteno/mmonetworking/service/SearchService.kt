/*
 * Declares Retrofit calls for product search, objects and query suggestions, all returning RxJava
 * Single except searchCatalogProductV3, which suspends. Most calls accept a header map, empty by
 * default, whose entries are sent as request headers. The V2 and V3 catalog searches take their
 * target through @Url, so the caller builds the path; for V3 it also builds every query parameter.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.SearchPage
import tech.valteno.mmonetworking.model.response.SuggestionResponse

interface SearchService {

    /**
     * requestName has a default but comes before the required apiSearchCriteria. A caller who
     * leaves it out must pass apiSearchCriteria and later arguments by name.
     */
    @GET("rest/{siteCode}/V1/search")
    fun searchProduct(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @Query("searchCriteria[requestName]") requestName: String = "catalog_view_container",
        @QueryMap apiSearchCriteria: Map<String, String>,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<SearchPage>

    @GET
    fun searchCatalogProductV2(
        @Url fullPath: String = "",
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<CatalogSearchPage>

    @GET
    suspend fun searchCatalogProductV3(
        @Url fullPath: String,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): CatalogSearchPage

    @GET("rest/catalog-service/{siteCode}/V1/products/search")
    fun searchCatalogProduct(
            @Path("siteCode") siteCode: String,
            @Query("searchCriteria[pageSize]") pageSize: String,
            @Query("searchCriteria[currentPage]") page: String,
            @QueryMap apiSearchCriteria: Map<String, String>,
            @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<CatalogSearchPage>

    /**
     * limit defaults to 100 and isCheckStock to true, which is sent as the query text true. The
     * SKU is one string value.
     */
    @GET("algolia/v2/api/catalog/{siteCode}/products/objects")
    fun getObjects(
        @Path("siteCode") siteCode: String,
        @Query("sku") sku: String,
        @Query("limit") limit: Int = 100,
        @Query("isCheckStock") isCheckStock: Boolean = true
    ): Single<CatalogSearchPage>

    /**
     * Sends the user's text as the q query parameter, with optional extra headers.
     */
    @GET("rest/catalog-service/{siteCode}/V1/products/suggest")
    fun suggestion(
        @Path("siteCode") siteCode: String,
        @Query("q") query: String,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<SuggestionResponse>
}
