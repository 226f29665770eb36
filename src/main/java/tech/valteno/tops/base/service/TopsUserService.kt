/*
 * Declares Retrofit customer account endpoints for token login, account creation, email
 * availability checks, password reset and listing saved payment cards. Every call except login
 * takes a site code in the path, and only storeCard sends an Authorization header.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.base.model.request.CheckEmailRequest
import tech.valteno.tops.base.model.request.CreateCustomerRequest
import tech.valteno.tops.base.model.request.ForgetPasswordRequest
import tech.valteno.tops.base.model.request.LoginRequest
import tech.valteno.tops.checkout.model.TopsStoreCard

interface TopsUserService {

    /**
     * Emits the response body as a plain String, and no site code is sent.
     */
    @POST("rest/V1/tops/integration/customer/token")
    fun login(@Body loginRequest: LoginRequest): Single<String>

    @POST("rest/{siteCode}/V1/customers")
    fun createCustomer(
        @Path("siteCode") siteCode: String, @Body createCustomerRequest: CreateCustomerRequest
    ): Single<Customer>

    @POST("rest/{siteCode}/V1/customers/isEmailAvailable")
    fun checkEmail(
        @Path("siteCode") siteCode: String, @Body checkEmailRequest: CheckEmailRequest
    ): Single<Boolean>

    /**
     * Returns a Completable, so callers learn only whether the call succeeded or failed.
     */
    @PUT("rest/{siteCode}/V1/customers/password")
    fun forgetPassword(
        @Path("siteCode") siteCode: String, @Body forgetPasswordRequest: ForgetPasswordRequest
    ): Completable

    /**
     * Requires the user token as the Authorization header and emits the list of stored cards.
     */
    @GET("rest/{siteCode}/V1/customers/me/p2c2p/token")
    fun storeCard(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<List<TopsStoreCard>>
}
