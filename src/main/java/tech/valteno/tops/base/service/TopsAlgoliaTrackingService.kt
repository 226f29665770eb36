/*
 * Retrofit definitions for sending Algolia tracking events and searching rules. Events are posted
 * to a path relative to the base URL, while rule searches take a full address on each call.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import tech.valteno.tops.base.model.request.AlgoliaRuleQueryResponse
import tech.valteno.tops.base.model.request.AlgoliaTrackingRequest

interface TopsAlgoliaTrackingService {

    /**
     * Returns Response<Unit>, so the caller can read the HTTP status and headers while the body is
     * typed as Unit.
     */
    @POST("events")
    fun postAlgolia(
        @Body eventAlgolia: AlgoliaTrackingRequest
    ): Single<Response<Unit>>

    @GET
    fun searchRules(
        @Url url: String,
        @Query("context") context: String,
        @Query("enable") enable: Boolean
    ): Single<AlgoliaRuleQueryResponse>
}
