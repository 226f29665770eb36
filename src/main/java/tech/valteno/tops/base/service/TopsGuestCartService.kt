/*
 * Retrofit definitions for two guest cart operations, adding several items at once and
 * transferring the cart. Both are keyed by site code and cart id, and neither sends an
 * Authorization header.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.tops.base.model.request.AddMultipleCartItemRequest
import tech.valteno.tops.base.model.request.TransferCartRequest

interface TopsGuestCartService {

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL, which the transfer call does not do.
     */
    @POST("/rest/{siteCode}/V1/carts/{cartId}/multi")
    fun addItems(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Body addMultipleCartItemRequest: AddMultipleCartItemRequest
    ): Single<List<CartItem>>

    /**
     * The transfer call takes a TransferCartRequest body and emits one String.
     */
    @POST("rest/{siteCode}/V1/carts/{cartId}/transfer")
    fun transfer(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Body transferCartRequest: TransferCartRequest
    ): Single<String>
}
