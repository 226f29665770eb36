/*
 * Declares a Retrofit endpoint that submits payment information for the signed-in customer's cart
 * on one site and emits the resulting order response.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.response.CheckoutOrderResponse

interface TopsUserCartService {

    /**
     * The user token is sent as the Authorization header.
     */
    @POST("rest/{siteCode}/V1/carts/mine/payment-information")
    fun checkout(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body checkoutRequest: CheckoutRequest
    ): Single<CheckoutOrderResponse>
}
