/*
 * Declares Retrofit calls for orders: a paged order search, two export downloads that return
 * String bodies, and two single-order lookups on different paths. Only the single-order lookups
 * send an Authorization header.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderPage

interface OrderService {

    /**
     * Unlike AddressService.searchAddress, page is a String and no argument has a default, so
     * callers must pass all four. The criteria map is added to the query next to the two paging
     * keys.
     */
    @GET("rest/{siteCode}/V1/orders")
    fun orderByCustomerId(
            @Path("siteCode") siteCode: String,
            @Query("searchCriteria[pageSize]") pageSize: String,
            @Query("searchCriteria[currentPage]") page: String,
            @QueryMap apiSearchCriteria: Map<String, String>
    ): Single<OrderPage>

    /**
     * The export comes back as Single<String>, and no token header is sent for either export.
     */
    @GET("rest/{siteCode}/V1/order/export/{orderId}/export-purchase")
    fun orderPurchaseFile(
            @Path("siteCode") siteCode: String,
            @Path("orderId") orderId: String
    ): Single<String>

    @GET("rest/{siteCode}/V1/order/export/{orderId}/export-quotation")
    fun orderQuotationFile(
            @Path("siteCode") siteCode: String,
            @Path("orderId") orderId: String
    ): Single<String>

    @GET("rest/{siteCode}/V1/orders/{orderId}")
    fun order(
            @Header("Authorization") userToken: String,
            @Path("siteCode") siteCode: String,
            @Path("orderId") orderId: String
    ): Single<Order>

    /**
     * Returns the same Order type as order, but reads it from the singular mdc-order path.
     */
    @GET("rest/{siteCode}/V1/mdc-order/{orderId}")
    fun mdcOrder(
            @Header("Authorization") userToken: String,
            @Path("siteCode") siteCode: String,
            @Path("orderId") orderId: String
    ): Single<Order>
}
