/*
 * Declares the consent API as Retrofit calls that each return a Single, which emits once with the
 * parsed body or fails.
 */
package tech.valteno.pdpanetworking.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tech.valteno.pdpanetworking.model.ConsentContent
import tech.valteno.pdpanetworking.model.request.ConsentCheckRequest
import tech.valteno.pdpanetworking.model.request.ConsentUpdateRequest
import tech.valteno.pdpanetworking.model.response.ConsentCheckResponse
import tech.valteno.pdpanetworking.model.response.ConsentUpdateResponse

interface ConsentService {

    /**
     * Posts the request object as the body, and the path resolves against the Retrofit base URL.
     */
    @POST("consent/check")
    fun checkConsent(@Body request: ConsentCheckRequest): Single<ConsentCheckResponse>

    @GET("consent/info")
    fun consentInfo(@Query("channel") cid: String, @Query("partner") sn: String): Single<ConsentContent>

    @POST("consent/update")
    fun updateConsent(@Body request: ConsentUpdateRequest): Single<ConsentUpdateResponse>
}
