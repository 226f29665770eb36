/*
 * Declares Retrofit calls for a customer's addresses: search, fetch by id, create, update and
 * delete, plus the address list for a company. Each call returns an RxJava Single or Completable,
 * and every path begins with the siteCode segment. Only create, update and delete send the
 * caller's token in the Authorization header.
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
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.AddressPage
import tech.valteno.mmonetworking.model.request.AddAddressRequest

interface AddressService {

    /**
     * page defaults to 1 and apiSearchCriteria to an empty map, so a call with only siteCode and
     * pageSize asks for the first page with no extra filters. Any criteria entries are added as
     * extra query parameters, keys unchanged.
     */
    @GET("rest/{siteCode}/V1/customers/addresses/search")
    fun searchAddress(
        @Path("siteCode") siteCode: String,
        @Query("searchCriteria[pageSize]") pageSize: String,
        @Query("searchCriteria[currentPage]") page: Int = 1,
        @QueryMap apiSearchCriteria: Map<String, String> = emptyMap()
    ): Single<AddressPage>

    @GET("rest/{siteCode}/V1/customers/addresses/{addressId}")
    fun addressById(
        @Path("siteCode") siteCode: String,
        @Path("addressId") addressId: Int
    ): Single<Address>

    @POST("rest/{siteCode}/V1/customers/addresses")
    fun addAddress(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Body addAddressRequest: AddAddressRequest
    ): Single<Address>

    /**
     * Uses the same AddAddressRequest body as addAddress, sent by PUT to the address id's path.
     */
    @PUT("rest/{siteCode}/V1/customers/addresses/{addressId}")
    fun editAddress(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("addressId") addressId: Int,
        @Body addAddressRequest: AddAddressRequest
    ): Single<Address>

    /**
     * Unlike the other address calls, this path has no customers segment. The Completable only
     * reports success or error and carries no body.
     */
    @DELETE("rest/{siteCode}/V1/addresses/{addressId}")
    fun deleteAddress(
        @Header("Authorization") userToken: String,
        @Path("siteCode") siteCode: String,
        @Path("addressId") addressId: Int
    ): Completable

    @GET("rest/{siteCode}/V1/company/{companyId}/addresses")
    fun companyAddresses(
        @Path("siteCode") siteCode: String,
        @Path("companyId") companyId: Int
    ): Single<List<Address>>
}
