/*
 * Declares Retrofit calls that read one store's CMS blocks, either one block by id or as a paged
 * search.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CmsBlock
import tech.valteno.mmonetworking.model.CmsBlockPage

/**
 * Keeps Kotlin wildcards out of the signatures Retrofit reads.
 */
@JvmSuppressWildcards
interface CmsService {

    /**
     * blockId is put straight into the path.
     */
    @GET("rest/{siteCode}/V1/cmsBlock/{blockId}")
    fun cmsBlock(@Path("siteCode") siteCode: String, @Path("blockId") blockId: String): Single<CmsBlock>

    /**
     * Paging uses fixed query keys, and any other filters come through the map.
     */
    @GET("rest/{siteCode}/V1/cmsBlock/search")
    fun cmsBlockSearch(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<CmsBlockPage>
}
