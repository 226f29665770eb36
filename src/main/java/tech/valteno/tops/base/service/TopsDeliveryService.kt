/*
 * Retrofit definitions for checking delivery time slots. One call checks the slot of an existing
 * cart, found by its token and sent with an Authorization header. The other checks a slot
 * described in a request body and sends no header.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.tops.base.model.request.ValidateDeliveryTimeSlotRequest

interface TopsDeliveryService {


    /**
     * The outcome arrives as a Boolean value, so the caller has to check whether it is true or
     * false, not only whether the call succeeded.
     */
    @GET("rest/{siteCode}/V1/carts/{cartToken}/shipping-slot/validate")
    fun validateDeliveryTimeSlotWithCartsId(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("cartToken") cartToken: String
    ): Single<Boolean>

    /**
     * A Completable keeps no response body, so the only outcomes are completion or an error, such
     * as when Retrofit receives a non-2xx status.
     */
    @POST("rest/{siteCode}/V1/delivery-slot/validate")
    fun validateDeliveryTimeSlot(
        @Path("siteCode") siteCode: String,
        @Body validateDeliveryTimeSlotRequest: ValidateDeliveryTimeSlotRequest,
    ): Completable
}
