/*
 * Declares the suspending network calls that the login use case implementations depend on: social
 * login, OTP configuration, mobile OTP sending, activation email sending and link validation, and
 * T1 account selection. Each implementation holds one RemoteLogin and forwards a single call to
 * it.
 */
package tech.valteno.tops.domain.login.remote

import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity

interface RemoteLogin {
    suspend fun socialLogin(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity

    suspend fun getOtpConfiguration(): OtpConfigurationEntity

    /**
     * This overload takes no token. SendMobileOtpUseCaseImp calls it for OtpMode.LOGIN.
     */
    suspend fun sendMobileOtp(
        mobileNumber: String,
        event: String,
    ): SendMobileOtpResponseEntity

    suspend fun sendActivationEmail(email: String, event: String): ActivationEmailResponseEntity
    suspend fun validateActivationEmailLink(validateActivationEmailRequestEntity: ValidateActivationEmailRequestEntity): ValidateActivationEmailResponseEntity

    /**
     * This overload carries a user token. SendMobileOtpUseCaseImp calls it for
     * OtpMode.UPDATE_NUMBER and passes UserProfileProvider.userToken.
     */
    suspend fun sendMobileOtp(
        mobileNumber: String,
        event: String,
        userToken: String,
    ): SendMobileOtpResponseEntity

    /**
     * Returns a plain String instead of a response entity.
     */
    suspend fun selectT1Account(credential: String): String
}
