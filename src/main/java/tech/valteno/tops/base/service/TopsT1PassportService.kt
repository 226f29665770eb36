/*
 * Declares Retrofit endpoints for linking, unlinking and token handling with the T1 passport
 * service. auth and unlink use fixed relative paths with caller-built header maps and return
 * RxJava types. refreshToken, signOutT1 and exchangeToken are suspend functions that take their
 * full URL on each call and return the raw response body for the caller to parse.
 */
package tech.valteno.tops.base.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import tech.valteno.tops.base.model.request.AuthRequest
import tech.valteno.tops.base.model.request.T1AuthRefreshTokenRequest
import tech.valteno.tops.base.model.request.T1AuthTokenRequest

interface TopsT1PassportService {

    @POST("rest/V1/t1passport/mine/auth")
    fun auth(
        @Body authRequest: AuthRequest,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>
    ): Single<Boolean>

    @DELETE("rest/V1/t1passport/mine/unlink")
    fun unlink(@HeaderMap headers: @JvmSuppressWildcards Map<String, String>): Completable

    @POST
    suspend fun refreshToken(
        @Url fullUrl: String,
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Body body: T1AuthRefreshTokenRequest,
    ): ResponseBody?

    @POST
    suspend fun signOutT1(
        @Url fullUrl: String,
        @Header("Authorization") bearerT1Token: String,
    ): ResponseBody?

    @POST
    suspend fun exchangeToken(
        @Url fullUrl: String,
        @Header("Authorization") adminToken: String,
        @Body body: T1AuthTokenRequest,
    ): ResponseBody?
}
