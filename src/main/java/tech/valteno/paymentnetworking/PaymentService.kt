/*
 * Declares the payment REST calls as Retrofit methods: adding, looking up, listing, deleting and
 * defaulting cards, plus offline payments, token retrieval and status checks. Each returns an
 * RxJava Single or Completable, so the Retrofit instance that creates this service needs an RxJava
 * 3 call adapter. No path has a leading slash, so each resolves under the base URL's path.
 */
package tech.valteno.paymentnetworking

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.valteno.paymentnetworking.model.SavedCard
import tech.valteno.paymentnetworking.model.request.AddCustomerCardRequest
import tech.valteno.paymentnetworking.model.request.DeleteCustomerCardRequest
import tech.valteno.paymentnetworking.model.request.DolfinPaymentTokenRequest
import tech.valteno.paymentnetworking.model.request.OfflinePaymentRequest
import tech.valteno.paymentnetworking.model.request.RetrievePaymentTokenRequest
import tech.valteno.paymentnetworking.model.request.UpdateCustomerCardDefaultRequest
import tech.valteno.paymentnetworking.model.response.AddCustomerCardResponse
import tech.valteno.paymentnetworking.model.response.BINLookupResponse
import tech.valteno.paymentnetworking.model.response.OfflinePaymentDetail
import tech.valteno.paymentnetworking.model.response.OfflinePaymentResponse
import tech.valteno.paymentnetworking.model.response.RetrieveDolfinPaymentStatusResponse
import tech.valteno.paymentnetworking.model.response.RetrieveDolfinPaymentTokenResponse
import tech.valteno.paymentnetworking.model.response.RetrievePaymentStatusResponse
import tech.valteno.paymentnetworking.model.response.RetrievePaymentTokenResponse

interface PaymentService {
    @POST("card")
    fun addCustomerCard(@Body addCustomerCardRequest: AddCustomerCardRequest):
        Single<AddCustomerCardResponse>

    /**
     * binNo is percent-encoded into one path segment, so "123456" requests "card/lookup/123456".
     */
    @GET("card/lookup/{binNo}")
    fun binLookup(@Path("binNo") binNo: String):
        Single<BINLookupResponse>

    @HTTP(method = "DELETE", path = "card", hasBody = true)
    fun deleteCustomerCard(@Body deleteCustomerCardRequest: DeleteCustomerCardRequest):
        Completable

    /**
     * The response body is decoded as one list of saved cards.
     */
    @GET("card/{customerId}")
    fun getCustomerCard(@Path("customerId") customerId: String):
        Single<List<SavedCard>>

    @POST("payment/offline")
    fun offlinePayment(@Body offlinePaymentRequest: OfflinePaymentRequest):
        Single<OfflinePaymentResponse>

    @GET("payment/offline/{orderIncrementId}")
    fun offlinePaymentInfo(@Path("orderIncrementId") orderIncrementId: String):
        Single<OfflinePaymentDetail>

    /**
     * The v4 segment is fixed in the path, so this call always goes to that token endpoint.
     */
    @POST("payment/token/v4")
    fun retrievePaymentToken(@Body retrievePaymentTokenRequest: RetrievePaymentTokenRequest):
        Single<RetrievePaymentTokenResponse>

    @POST("payment/dolfin/app")
    fun retrieveDolfinPaymentToken(@Body dolfinPaymentTokenRequest: DolfinPaymentTokenRequest):
        Single<RetrieveDolfinPaymentTokenResponse>

    /**
     * Both values fill separate segments in order: orderId "10" and storeKeyId "k1" give
     * "payment/status/10/k1".
     */
    @GET("payment/status/{orderId}/{storeKeyId}")
    fun retrievePaymentStatus(
        @Path("orderId") orderId: String,
        @Path("storeKeyId") storeKeyId: String
    ):
        Single<RetrievePaymentStatusResponse>

    /**
     * The Kotlin parameter is named incrementId, but the annotation binds it to the
     * orderIncrementId placeholder.
     */
    @GET("payment/dolfin/app/{orderIncrementId}/status")
    fun retrieveDolfinPaymentStatus(@Path("orderIncrementId") incrementId: String):
        Single<RetrieveDolfinPaymentStatusResponse>

    /**
     * As a Completable, this passes only success or error to the caller.
     */
    @PUT("card/default")
    fun updateDefaultCard(@Body updateCustomerCardDefaultRequest: UpdateCustomerCardDefaultRequest):
        Completable
}
