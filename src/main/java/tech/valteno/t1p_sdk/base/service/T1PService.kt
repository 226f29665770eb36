/*
 * Maps the identity API onto Retrofit: each method names a path under the base URL and returns a
 * Single that sends the request when subscribed and emits one parsed response or fails, for
 * example with an HttpException on a non-2xx status. The token calls send form fields, signOut
 * sends only a header, getConsentContent sends nothing, and the rest send a request object as the
 * body.
 */
package tech.valteno.t1p_sdk.base.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import tech.valteno.t1p_sdk.base.model.authenticate.request.AuthenticateRequest
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContent
import tech.valteno.t1p_sdk.base.model.recoverycreatepin.request.RecoveryCreatePinRequest
import tech.valteno.t1p_sdk.base.model.recoverycreatepin.response.RecoveryCreatePinResponse
import tech.valteno.t1p_sdk.base.model.requestotp.request.RequestOtpRequest
import tech.valteno.t1p_sdk.base.model.requestotp.response.RequestOtp
import tech.valteno.t1p_sdk.base.model.signout.response.SignOutResponse
import tech.valteno.t1p_sdk.base.model.validatetoken.ValidateToken
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.recovery.model.enquiry.request.EnquiryRequest
import tech.valteno.t1p_sdk.recovery.model.enquiry.response.EnquiryResponse
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request.IdentityRequest
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response.Identity
import tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.request.RecoveryVerifyRequest
import tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.response.RecoveryVerify
import tech.valteno.t1p_sdk.recovery_identity.model.selectverify.request.SelectVerifyRequest
import tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response.SelectVerify
import tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.request.UpdateMobileRequest
import tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.response.UpdateMobile
import tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.request.UpdateMobileOtpRequest
import tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.response.UpdateMobileOtp
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.request.AuthenticationAuthenInfoRequest
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.response.AuthenticationAuthenInfo
import tech.valteno.t1p_sdk.sign_up.model.initiate.request.RegistrationInitiateRequest
import tech.valteno.t1p_sdk.sign_up.model.initiate.response.RegistrationInitiate
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request.RegisterRequest
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response.RegisterResponse
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.request.ConfirmExistRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response.ConfirmExistResponse
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.request.ResendOtpRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.response.ResendOtpResponse
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.request.VerifyOtpRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.response.VerifyOtpResponse
import tech.valteno.t1p_sdk.verify_member.model.fulfilled.request.FulFilledRequest
import tech.valteno.t1p_sdk.verify_member.model.fulfilled.response.FulFilled
import tech.valteno.t1p_sdk.verify_member.model.initiate.request.InitiateRequest
import tech.valteno.t1p_sdk.verify_member.model.initiate.reponse.Initiate
import tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.request.SelectAuthenRequest
import tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response.SelectAuthen
import tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.reqest.AuthenRequestOtpRequest
import tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.response.AuthenRequestOtp

/**
 * The identity service: sign in, sign up, verify member and account recovery. Paths are relative
 * to the ENDPOINT the SDK was started with.
 */
interface T1PService {

    // - - Tokens (OAuth 2 style, the client's Basic key comes from T1PNetworkInterceptor) - -
    @FormUrlEncoded
    @POST("oauth/token")
    fun token(
        @Field("grant_type") grantType: String,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("request_id") requestId: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("device_id") deviceId: String?
    ): Single<AuthenToken>

    /**
     * Posts the token as one form field; FormUrlEncoded turns the body into name=value pairs.
     */
    @FormUrlEncoded
    @POST("oauth/introspect")
    fun validateToken(@Field("token") token: String): Single<ValidateToken>

    /**
     * Sends no body, only the Authorization header, whose whole value, scheme included, the caller
     * passes in.
     */
    @POST("oauth/revoke")
    fun signOut(@Header("Authorization") authorization: String): Single<SignOutResponse>

    // - - Sign in - -
    @POST("authentication/authen-info")
    fun authenInfo(@Body request: AuthenticationAuthenInfoRequest): Single<AuthenticationAuthenInfo>

    /**
     * Takes the same request and response types as recoveryRequestOtp, so a change to either model
     * affects both flows.
     */
    @POST("authentication/request-otp")
    fun requestOtp(@Body request: RequestOtpRequest): Single<RequestOtp>

    /**
     * A GET with no parameters or body, so every call requests the same resource.
     */
    @GET("consent/content")
    fun getConsentContent(): Single<ConsentContent>

    // - - Sign up - -
    @POST("registration/initiate")
    fun registrationInitiate(@Body request: RegistrationInitiateRequest): Single<RegistrationInitiate>

    /**
     * Like every registration call, posts one request object as the body and parses the matching
     * response type.
     */
    @POST("registration/register")
    fun register(@Body request: RegisterRequest): Single<RegisterResponse>

    /**
     * Has its own request and response types, separate from the models of the sign-in requestOtp
     * call.
     */
    @POST("registration/resend-otp")
    fun resendOtp(@Body request: ResendOtpRequest): Single<ResendOtpResponse>

    /**
     * Posts to registration/verify-otp; recovery has its own verify-otp call with different
     * models.
     */
    @POST("registration/verify-otp")
    fun verifyOtp(@Body request: VerifyOtpRequest): Single<VerifyOtpResponse>

    /**
     * The models for this call live in the sign-up OTP package, like those of resendOtp and
     * verifyOtp.
     */
    @POST("registration/confirm-exist")
    fun confirmExist(@Body request: ConfirmExistRequest): Single<ConfirmExistResponse>

    // - - Verify member - -
    @POST("verify-member/initiate")
    fun verifyInitiate(@Body request: InitiateRequest): Single<Initiate>

    /**
     * The models come from the verify_member package, as those of verifyInitiate do.
     */
    @POST("verify-member/fulfilled")
    fun verifyFulfilled(@Body request: FulFilledRequest): Single<FulFilled>

    /**
     * The request and response come from the verify_member_existing package, not from
     * verify_member.
     */
    @POST("verify-member/select-authentication")
    fun selectAuthentication(@Body request: SelectAuthenRequest): Single<SelectAuthen>

    /**
     * Kept apart from the sign-in requestOtp: it uses a different path and its own models from
     * verify_member_otp.
     */
    @POST("verify-member/request-otp")
    fun authenticateRequestOtp(@Body request: AuthenRequestOtpRequest): Single<AuthenRequestOtp>

    /**
     * AuthenticateRequest and Authenticate come from the base model package rather than a
     * verify-member one.
     */
    @POST("verify-member/authenticate")
    fun authenticate(@Body request: AuthenticateRequest): Single<Authenticate>

    // - - Recovery - -
    @POST("recovery/enquiry")
    fun enquiry(@Body request: EnquiryRequest): Single<EnquiryResponse>

    /**
     * Takes its models from the recovery_combination_wrong package.
     */
    @POST("recovery/identity")
    fun identity(@Body request: IdentityRequest): Single<Identity>

    /**
     * Recovery's own select-verify call; the member service has a separate redemption
     * select-verify with other models.
     */
    @POST("recovery/select-verify")
    fun selectVerify(@Body request: SelectVerifyRequest): Single<SelectVerify>

    /**
     * Uses RecoveryVerifyRequest and RecoveryVerify from the recovery_confirm_email package, the
     * ones imported by simple name.
     */
    @POST("recovery/verify")
    fun recoveryVerify(@Body request: RecoveryVerifyRequest): Single<RecoveryVerify>

    /**
     * Names its types in full because classes with the same simple names are already imported from
     * recovery_confirm_email for recoveryVerify.
     */
    @POST("recovery/verify-otp")
    fun recoveryVerifyOtp(
        @Body request: tech.valteno.t1p_sdk.base.model.recoveryverify.request.RecoveryVerifyRequest
    ): Single<tech.valteno.t1p_sdk.base.model.recoveryverify.response.RecoveryVerify>

    /**
     * Reuses the sign-in RequestOtpRequest and RequestOtp models, so both calls send and read the
     * same shapes.
     */
    @POST("recovery/request-otp")
    fun recoveryRequestOtp(@Body request: RequestOtpRequest): Single<RequestOtp>

    /**
     * updateMobileOtp posts to the verify-otp path nested under this one.
     */
    @POST("recovery/update-mobile")
    fun updateMobile(@Body request: UpdateMobileRequest): Single<UpdateMobile>

    /**
     * The models come from the recovery_verify_otp package, not from recovery_update_mobile like
     * those of updateMobile.
     */
    @POST("recovery/update-mobile/verify-otp")
    fun updateMobileOtp(@Body request: UpdateMobileOtpRequest): Single<UpdateMobileOtp>

    /**
     * Posts a RecoveryCreatePinRequest from the base model package and parses
     * RecoveryCreatePinResponse.
     */
    @POST("recovery/create-pin")
    fun createPin(@Body request: RecoveryCreatePinRequest): Single<RecoveryCreatePinResponse>
}
