/*
 * Declares Retrofit endpoints for wish lists and their items, each returning a Single with the
 * decoded body or a Completable. Most calls come in two forms: one puts siteCode in the path, and
 * a NoSiteCode form drops it, in some cases sending a locale header instead. Authorization is
 * passed per method, and several methods send none. Search filters arrive as caller-built query
 * maps, with each entry becoming one query parameter.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tech.valteno.mmonetworking.model.WishList
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.mmonetworking.model.WishListItems
import tech.valteno.mmonetworking.model.WishListPage
import tech.valteno.mmonetworking.model.WishLists
import tech.valteno.mmonetworking.model.request.WishListItemRequest
import tech.valteno.mmonetworking.model.request.WishListRequest

/**
 * Keeps the Map<String, String> query map types free of wildcards in the Java signatures Retrofit
 * reads.
 */
@JvmSuppressWildcards
interface WishListService {

    @GET("rest/{siteCode}/V1/wishlists")
    fun wishLists(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<WishLists>

    @GET("rest/V1/wishlists")
    fun wishListNoSiteCode(
        @Header("locale") locale: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<WishLists>

    /**
     * The Int id is written into the path with toString, so 42 produces
     * rest/{siteCode}/V1/wishlist/42.
     */
    @DELETE("rest/{siteCode}/V1/wishlist/{id}")
    fun deleteWishList(
        @Path("siteCode") siteCode: String,
        @Path("id") id: Int
    ): Completable

    @GET("rest/{siteCode}/V1/wishlist/{id}")
    fun wishListId(
        @Path("siteCode") siteCode: String,
        @Path("id") id: Int
    ): Single<WishList>

    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path segments in the base URL, unlike the relative paths used elsewhere in this interface.
     */
    @PUT("/rest/{siteCode}/V1/wishlist")
    fun addWishList(
        @Path("siteCode") siteCode: String,
        @Body wishListRequest: WishListRequest
    ): Single<WishList>

    @PUT("/rest/V1/wishlist")
    fun addWishListNoSiteCode(
        @Header("locale") locale: String,
        @Body wishListRequest: WishListRequest
    ): Single<WishList>

    @DELETE("rest/V1/wishlist/{id}")
    fun deleteWishListNoSiteCode(
        @Path("id") id: Int
    ): Completable

    @DELETE("rest/{siteCode}/V1/wishlist-item/{id}")
    fun deleteWishListItem(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("id") id: Int
    ): Completable

    @GET("rest/{siteCode}/V1/wishlist-items")
    fun wishListItems(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<WishListItems>

    @PUT("rest/{siteCode}/V1/wishlist-item")
    fun addWishListItem(
        @Path("siteCode") siteCode: String,
        @Body wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>

    /**
     * pageSize and page go out as searchCriteria[pageSize] and searchCriteria[currentPage]. If
     * apiSearchCriteria holds the same keys, Retrofit appends both values, so the request carries
     * duplicate parameters.
     */
    @GET("rest/{siteCode}/V1/wishlist-items")
    fun wishListItemsPagination(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: String,
        @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<WishListPage>

    /**
     * Updates use POST to the id-bearing item path, while addWishListItem uses PUT without an id.
     */
    @POST("rest/{siteCode}/V1/wishlist-item/{id}")
    fun updateWishListItem(
        @Path("siteCode") siteCode: String,
        @Path("id") id: Int,
        @Body wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>

    /**
     * In the NoSiteCode pair the verbs are the other way round: this method sends PUT to the
     * id-bearing path, and updateWishListItemNoSiteCode sends POST without an id.
     */
    @PUT("rest/V1/wishlist-item/{id}")
    fun addWishListItemNoSiteCode(
        @Path("id") id: Int,
        @Body wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>

    @DELETE("rest/V1/wishlist-item/{id}")
    fun deleteWishListItemNoSiteCode(
        @Header("Authorization") userToken: String,
        @Path("id") id: Int
    ): Completable

    @POST("rest/V1/wishlist-item")
    fun updateWishListItemNoSiteCode(
        @Header("Authorization") userToken: String,
        @Body wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>
}
