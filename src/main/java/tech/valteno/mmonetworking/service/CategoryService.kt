/*
 * Declares Retrofit calls for one store's categories: the nested tree, a paged search list, and a
 * single category by id, each returned as a Single.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.mmonetworking.model.CategoryPage
import tech.valteno.mmonetworking.model.CategorySite

/**
 * Keeps Kotlin from writing wildcard types into the signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface CategoryService {

    /**
     * The category tree under rootCategoryId, depth levels deep; a null query is left out.
     */
    @GET("rest/{siteCode}/V1/categories")
    fun categories(
        @Path("siteCode") siteCode: String,
        @Query("rootCategoryId") rootCategoryId: String? = null,
        @Query("depth") depth: String? = null
    ): Single<CategorySite>

    /**
     * Retrofit leaves out a null page, and with the empty default map only the page size is sent.
     */
    @GET("rest/{siteCode}/V1/categories/list")
    fun categoryList(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: Int? = null,
        @QueryMap searchCriteria: Map<String, String> = emptyMap()
    ): Single<CategoryPage>

    /**
     * The parameter named storeCode fills the siteCode path segment.
     */
    @GET("rest/{siteCode}/V1/categories/{categoryId}")
    fun categoryInfo(
        @Path("siteCode") storeCode: String,
        @Path("categoryId") categoryId: String
    ): Single<CategoryInfo>
}
