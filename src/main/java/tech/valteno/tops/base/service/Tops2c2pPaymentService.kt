/*
 * Retrofit definition for one payment inquiry, keyed by site code and increment id, that emits a
 * String Single and sends no Authorization header.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface Tops2c2pPaymentService {

    @GET("rest/{siteCode}/V1/2c2p-secure-payment-inquiry/{incrementId}")
    fun paymentInquiry(
        @Path("siteCode") siteCode: String,
        @Path("incrementId") incrementId: String
    ): Single<String>
}
