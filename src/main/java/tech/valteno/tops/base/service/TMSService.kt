/*
 * Retrofit definitions for order tracking, covering the pending order status, paged order history
 * and the statuses of one order. Each call sends an Authorization header and a site code, and
 * emits one result as an RxJava Single.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import tech.valteno.tops.my_order_history.model.OrderHistory
import tech.valteno.tops.order_detail.model.OrderStatuses
import tech.valteno.tops.pending_order_status.model.PendingOrderStatus

interface TMSService {

    @GET("rest/{siteCode}/V1/tms")
    fun getPendingOrderStatus(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String
    ): Single<PendingOrderStatus>

    /**
     * The page number goes into the page query parameter, so callers fetch the history one page
     * per request.
     */
    @GET("rest/{siteCode}/V1/tms/orders")
    fun getOrders(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Query("page") page: Int
    ): Single<OrderHistory>

    /**
     * orderId fills the segment right after tms, which is the prefix that the pending-status call
     * uses without any further segment.
     */
    @GET("rest/{siteCode}/V1/tms/{orderId}")
    fun getOrderStatuses(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("orderId") orderId: String
    ): Single<OrderStatuses>

}
