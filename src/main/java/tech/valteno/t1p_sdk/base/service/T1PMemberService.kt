/*
 * Declares member API calls as Retrofit methods returning Single, so each call is made on
 * subscription and emits one parsed body or an error. The calls cover the profile, consent and
 * redemption verification paths.
 */
package tech.valteno.t1p_sdk.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import tech.valteno.t1p_sdk.base.model.getprofile.GetProfile
import tech.valteno.t1p_sdk.base.model.redemption_select_verify.request.RedemptionSelectVerifyRequest
import tech.valteno.t1p_sdk.base.model.redemption_select_verify.response.RedemptionSelectVerifyResponse
import tech.valteno.t1p_sdk.base.model.redemption_verify.request.request.RedemptionVerifyRequest
import tech.valteno.t1p_sdk.base.model.redemption_verify.response.RedemptionVerifyResponse
import tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.request.UpdateConsentRequest
import tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.response.UpdateConsent

/**
 * The member service: calls made for the signed-in member, with its bearer token
 * (T1PMemberNetworkModule adds it).
 */
interface T1PMemberService {

    /**
     * Takes no parameters, so the request carries only its path and any headers added by the
     * client.
     */
    @GET("member/profile")
    fun getProfile(): Single<GetProfile>

    /**
     * Sent as PUT, while the other writes here use POST.
     */
    @PUT("member/consent")
    fun updateConsent(@Body request: UpdateConsentRequest): Single<UpdateConsent>

    /**
     * Both redemption calls post a request object as the body under member/redemption.
     */
    @POST("member/redemption/select-verify")
    fun redemptionSelectVerify(@Body request: RedemptionSelectVerifyRequest): Single<RedemptionSelectVerifyResponse>

    @POST("member/redemption/verify")
    fun redemptionVerify(@Body request: RedemptionVerifyRequest): Single<RedemptionVerifyResponse>
}
