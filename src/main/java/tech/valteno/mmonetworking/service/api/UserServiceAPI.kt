/*
 * Declares the Retrofit contract for customer, password, shipping-information and company REST
 * calls. Retrofit turns each annotated method into an HTTP request: it takes the relative path,
 * fills {siteCode}, {customerId} or {companyId} from the @Path arguments, and serialises the @Body
 * object. Most methods return RxJava3 Single or Completable streams, so no request is sent until
 * something subscribes, while getPreviousOrderedSKUs is a suspend call. Calls that act on the
 * signed-in customer take the Authorization header from the caller, and calls by numeric id take
 * no header argument. Some paths carry a site segment and others go straight to rest/V1.
 */
package tech.valteno.mmonetworking.service.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.CloseAccountResponse
import tech.valteno.mmonetworking.model.Company
import tech.valteno.mmonetworking.model.CompanyHierarchy
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.request.ChangePasswordRequest
import tech.valteno.mmonetworking.model.request.ForgetPasswordRequest
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.RegisterCompanyRequest
import tech.valteno.mmonetworking.model.request.RegisterCustomerRequest
import tech.valteno.mmonetworking.model.request.ResetPasswordRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.SocialTokenRequest
import tech.valteno.mmonetworking.model.request.UpdateCompanyRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerShippingInformationRequest
import tech.valteno.mmonetworking.model.responsemapper.PreviousOrderedSKUsNetworkDataSource

interface UserServiceAPI {

    /**
     * Exchanges credentials for a customer token, which arrives as the Single's String value;
     * paths without a leading slash resolve against the Retrofit base URL.
     */
    @POST("rest/V1/integration/customer/token")
    fun login(@Body loginRequest: LoginRequest): Single<String>

    /**
     * Social sign-in without a site segment, so unlike socialLoginV2 the request always goes to
     * the default rest/V1 route.
     */
    @POST("rest/V1/integration/customer/social_token")
    fun socialLogin(@Body socialTokenRequest: SocialTokenRequest): Single<String>

    /**
     * [socialLoginV2] support multi site login
     */
    @POST("rest/{siteCode}/V2/integration/customer/social_token")
    fun socialLoginV2(@Path("siteCode") siteCode: String, @Body socialLoginRequest: SocialLoginRequest): Single<String>

    /**
     * Creates a customer under the given site, and the created Customer comes back parsed from the
     * response body.
     */
    @POST("rest/{siteCode}/V1/customers")
    fun register(@Path("siteCode") siteCode: String, @Body registerCustomerRequest: RegisterCustomerRequest): Single<Customer>

    /**
     * A PUT that takes no Authorization header; the Completable completes on a successful status
     * and discards any response body.
     */
    @PUT("rest/{siteCode}/V1/customers/password")
    fun forgetPassword(
        @Path("siteCode") siteCode: String,
        @Body forgetPasswordRequest: ForgetPasswordRequest
    ): Completable

    @POST("rest/{siteCode}/V1/customers/resetPassword")
    fun resetPassword(@Path("siteCode") siteCode: String, @Body resetPasswordRequest: ResetPasswordRequest): Completable

    /**
     * userToken is sent verbatim as the Authorization header value, so the caller must supply any
     * scheme prefix, because Retrofit adds none.
     */
    @PUT("rest/{siteCode}/V1/customers/me/password")
    fun changePassword(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Completable

    /**
     * Reads the profile of whoever owns userToken; the customer is identified by the header, not
     * by an id.
     */
    @GET("rest/{siteCode}/V1/customers/me")
    fun userProfile(@Path("siteCode") siteCode: String, @Header("Authorization") userToken: String): Single<Customer>

    @PUT("rest/{siteCode}/V1/customers/me")
    fun updateUserProfile(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body updateCustomerRequest: UpdateCustomerRequest
    ): Single<Customer>

    /**
     * Identifies the customer by numeric id instead of the token that userProfile uses; callers
     * compiling against it get a deprecation warning.
     */
    @GET("rest/{siteCode}/V1/customers/{customerId}")
    @Deprecated("Use fun userProfile instead")
    fun userProfileById(@Path("siteCode") siteCode: String, @Path("customerId") customerId: Int): Single<Customer>

    /**
     * Deletes by numeric id, with no site segment and no header argument.
     */
    @DELETE("rest/V1/customers/{customerId}")
    fun delete(@Path("customerId") customerId: Int): Completable

    @GET("rest/{siteCode}/V1/customers/me/shipping-info")
    fun shippingInformation(@Path("siteCode") siteCode: String, @Header("Authorization") userToken: String): Single<CustomerShippingInformation>

    /**
     * Id-based counterpart of shippingInformation, addressed without a site segment.
     */
    @GET("rest/V1/customers/{customerId}/shipping-info")
    fun shippingInformationById(@Path("customerId") customerId: Int): Single<CustomerShippingInformation>

    /**
     * Unlike the GET in shippingInformation, this PUT has no {siteCode}, so the update always goes
     * to the rest/V1 route; the Single emits the Boolean parsed from the body.
     */
    @PUT("rest/V1/customers/me/shipping-info")
    fun updateShippingInformation(
        @Header("Authorization") userToken: String,
        @Body updateCustomerShippingInformationRequest: UpdateCustomerShippingInformationRequest
    ): Single<Boolean>

    @PUT("rest/V1/customers/{customerId}/shipping-info")
    fun updateShippingInformationById(
        @Path("customerId") customerId: Int,
        @Body updateCustomerShippingInformationRequest: UpdateCustomerShippingInformationRequest
    ): Single<Boolean>

    /**
     * Company registration has no site segment, and the created Company is returned.
     */
    @POST("rest/V1/company")
    fun registerCompany(@Body registerCompanyRequest: RegisterCompanyRequest): Single<Company>

    /**
     * Both placeholders are filled from the arguments, and this method sends no Authorization
     * header.
     */
    @PUT("rest/{siteCode}/V1/company/{companyId}")
    fun updateCompanyProfile(
        @Path("siteCode") siteCode: String,
        @Path("companyId") companyId: Int,
        @Body updateCompanyRequest: UpdateCompanyRequest
    ): Single<Company>

    @GET("rest/{siteCode}/V1/company/{companyId}")
    fun companyProfileById(@Path("siteCode") siteCode: String, @Path("companyId") companyId: Int): Single<Company>

    /**
     * The response body is parsed as a list of CompanyHierarchy entries rather than a single
     * object.
     */
    @GET("rest/V1/hierarchy/{companyId}")
    fun companyHierarchy(@Path("companyId") companyId: Int): Single<List<CompanyHierarchy>>
    /**
     * A GET even though it requests account closure; the outcome is read from the
     * CloseAccountResponse body.
     */
    @GET("rest/{siteCode}/V1/customers/deactivate")
    fun requestCloseAccount(@Path("siteCode") siteCode: String, @Header("Authorization") userToken: String): Single<CloseAccountResponse>
    /**
     * As a suspend function it returns the parsed body directly and throws when the call fails,
     * instead of emitting an error, so callers need a coroutine and try/catch.
     */
    @GET("rest/{siteCode}/V1/buy-again")
    suspend fun getPreviousOrderedSKUs(@Path("siteCode") siteCode: String, @Header("Authorization") userToken: String): PreviousOrderedSKUsNetworkDataSource
}
