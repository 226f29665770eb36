/*
 * Declares customer login, profile, OTP, session and account-creation operations as a plain
 * interface with no HTTP annotations, so this code fixes only the signatures and not the
 * transport. The profile-image, profile and login calls return RxJava Single or Completable
 * streams that run on subscription. The remaining calls are suspend functions that return their
 * result directly and report failure by throwing. Many exchange Core types from the
 * tech.valteno.falconnetworking model package, while login, profile and update calls use this
 * module's own models.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.falconnetworking.model.request.CoreActivationEmailRequest
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.falconnetworking.model.request.CoreVerifyAlternateMobileNumberRequest
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.falconnetworking.model.response.CoreCountryCode
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.model.request.UploadProfileImageRequest

interface UserService {

    fun login(loginRequest: LoginRequest): Single<String>

    /**
     * Social login
     */
    suspend fun socialLoginV3(
        siteCode: String,
        socialLoginRequest: SocialLoginRequest
    ): CoreSocialLoginResponseModel

    /**
     * Add User Profile Image
     */
    fun uploadProfileImage(
        userToken: String,
        updateProfileImageRequest: UploadProfileImageRequest
    ): Completable

    /**
     * Delete User Profile Image
     */
    fun deleteProfileImage(userToken: String): Completable

    /**
     * get user profile details
     */
    fun userProfile(siteCode: String, userToken: String): Single<Customer>

    @Throws(ValidateMobileOtpException::class)
    suspend fun validateMobileOtp(dataInput: CoreValidateMobileOtpRequest): CoreValidateMobileOtp

    /**
     * This overload differs from the two-argument form below only by also passing userToken. Which
     * one a caller picks decides whether a token accompanies the OTP request.
     */
    suspend fun sendMobileOtp(mobileNumber: String, event: String, userToken: String): CoreSendMobileOtp

    suspend fun sendMobileOtp(mobileNumber: String, event: String): CoreSendMobileOtp

    suspend fun getOtpConfiguration(): CoreOtpConfiguration

    suspend fun getCountryCode(): CoreCountryCode

    /**
     * Update user profile details
     */
    fun updateUserProfile(
        siteCode: String,
        userToken: String,
        updateCustomerRequest: UpdateCustomerRequest
    ): Single<Customer>

    /**
     * Get customer personal details
     */
    suspend fun getCustomerPersonalDetails(
        userToken: String
    ): Customer

    /**
     * Takes this module's CustomerAccountRequest, whereas the ByEmail and ByMobileNumber variants
     * take CoreCustomerAccountRequest. All three return CoreCustomerAccount.
     */
    suspend fun createCustomerAccount(
        createCustomerAccountRequest: CustomerAccountRequest
    ): CoreCustomerAccount

    suspend fun createCustomerAccountByEmail(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount

    /**
     * Returns a String rather than a model, as deleteCustomerSession does. The content of that
     * string is not defined by this interface.
     */
    suspend fun updateCustomerMobileUsingEmail(
        email: String,
        secretToken: String,
        mobileNumber: String
    ): String

    suspend fun createCustomerAccountByMobileNumber(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount

    suspend fun getCustomerActiveSession(token: String): CoreCustomerActiveSession

    suspend fun deleteCustomerSession(token: String): String

    suspend fun sendActivationEmail(dataInput: CoreActivationEmailRequest): CoreActivationEmail

    suspend fun validateActivationEmail(dataInput: CoreValidateEmailActivationRequest): CoreValidateActivationEmail

    /**
     * Takes its four values as separate arguments rather than as a request object, with merge
     * passed as a plain flag.
     */
    suspend fun validateUpdateEmail(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        merge: Boolean
    ): CoreValidateUpdateEmail

    /**
     * Returns CoreValidateMobileOtp, the same result type as validateMobileOtp.
     */
    suspend fun verifyAlternateMobileNumber(dataInput: CoreVerifyAlternateMobileNumberRequest): CoreValidateMobileOtp

    suspend fun setNoAskToMergeForGuest(phone: String): Boolean

    /**
     * Unlike the other create calls, this one takes a T1 token in addition to the request and
     * returns CoreT1CustomerAccount.
     */
    suspend fun createCustomerAccountUsingT1Token(
        t1Token: String,
        dataInput: CoreCustomerAccountRequest
    ): CoreT1CustomerAccount
}
