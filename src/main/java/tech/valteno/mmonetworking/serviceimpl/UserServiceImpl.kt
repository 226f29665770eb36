/*
 * Implements UserService by handing every call to one GraphQLUserService, built from the Apollo
 * client at construction, so GraphQL carries login, profile, OTP, email-activation and session
 * work. Rx methods (login, profile reads and updates, image upload and deletion) return the Single
 * or Completable produced by that layer, while suspend methods await it. The Retrofit instance is
 * used only to build the public userServiceAPI property, which exposes the REST contract alongside
 * the GraphQL-backed methods. Both delegates are fixed after construction, and the class holds no
 * mutable state.
 */
package tech.valteno.mmonetworking.serviceimpl

import com.apollographql.apollo3.ApolloClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.falconnetworking.base.service.GraphQLUserService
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
import tech.valteno.mmonetworking.service.UserService
import tech.valteno.mmonetworking.service.api.UserServiceAPI

class UserServiceImpl(apolloClient: ApolloClient, retrofit: Retrofit) : UserService {

    /**
     * Created once per instance and shared by every method; property initializers run in
     * declaration order, so this exists before userServiceAPI is built.
     */
    private val graphQlUserService = GraphQLUserService(apolloClient)

    /**
     * Results from the GraphQL layer are returned unchanged here and in the other suspend methods.
     */
    override suspend fun createCustomerAccount(createCustomerAccountRequest: CustomerAccountRequest): CoreCustomerAccount {
        return graphQlUserService.createCustomerAccount(createCustomerAccountRequest)
    }

    /**
     * Shares its request type with createCustomerAccountByMobileNumber; only the delegate method
     * that is called differs.
     */
    override suspend fun createCustomerAccountByEmail(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount {
        return graphQlUserService.createCustomerAccountByEmail(dataInput)
    }

    override suspend fun createCustomerAccountByMobileNumber(dataInput: CoreCustomerAccountRequest): CoreCustomerAccount {
        return graphQlUserService.createCustomerAccountByMobileNumber(dataInput)
    }

    /**
     * The T1 token travels as a separate argument beside the account data, and the result is
     * CoreT1CustomerAccount rather than CoreCustomerAccount.
     */
    override suspend fun createCustomerAccountUsingT1Token(t1Token: String, dataInput: CoreCustomerAccountRequest): CoreT1CustomerAccount {
        return graphQlUserService.createCustomerAccountUsingT1Token(t1Token, dataInput)
    }

    override suspend fun deleteCustomerSession(token: String): String {
        return graphQlUserService.deleteCustomerSession(token)
    }

    /**
     * Rx-based, so the Completable from the GraphQL layer is returned as is, and its timing and
     * threading follow that layer's stream.
     */
    override fun deleteProfileImage(userToken: String): Completable {
        return graphQlUserService.deleteProfileImage(userToken)
    }

    override suspend fun getCountryCode(): CoreCountryCode {
        return graphQlUserService.getCountryCode()
    }

    override suspend fun getCustomerActiveSession(token: String): CoreCustomerActiveSession {
        return graphQlUserService.getCustomerActiveSession(token)
    }

    override suspend fun getCustomerPersonalDetails(userToken: String): Customer {
        return graphQlUserService.getCustomerPersonalDetails(userToken)
    }

    override suspend fun getOtpConfiguration(): CoreOtpConfiguration {
        return graphQlUserService.getOtpConfiguration()
    }

    /**
     * Goes through GraphQL rather than the REST login in UserServiceAPI, although both take a
     * LoginRequest and yield a token string in a Single.
     */
    override fun login(loginRequest: LoginRequest): Single<String> {
        return graphQlUserService.login(loginRequest)
    }

    override suspend fun sendActivationEmail(dataInput: CoreActivationEmailRequest): CoreActivationEmail {
        return graphQlUserService.sendActivationEmail(dataInput)
    }

    /**
     * Overload without a token; the variant near the end of the class also forwards userToken.
     */
    override suspend fun sendMobileOtp(mobileNumber: String, event: String): CoreSendMobileOtp {
        return graphQlUserService.sendMobileOtp(mobileNumber, event)
    }

    override suspend fun setNoAskToMergeForGuest(phone: String): Boolean {
        return graphQlUserService.setNoAskToMergeForGuest(phone)
    }

    override suspend fun socialLoginV3(siteCode: String, socialLoginRequest: SocialLoginRequest): CoreSocialLoginResponseModel {
        return graphQlUserService.socialLoginV3(siteCode, socialLoginRequest)
    }

    override suspend fun updateCustomerMobileUsingEmail(email: String, secretToken: String, mobileNumber: String): String {
        return graphQlUserService.updateCustomerMobileUsingEmail(email, secretToken, mobileNumber)
    }

    /**
     * siteCode is part of the interface signature but is not forwarded, so GraphQL updateCustomer
     * receives only the token and the request.
     */
    override fun updateUserProfile(
        siteCode: String,
        userToken: String,
        updateCustomerRequest: UpdateCustomerRequest
    ): Single<Customer> {
        return graphQlUserService.updateCustomer(userToken, updateCustomerRequest)
    }

    /**
     *  Upload Profile Image
     */

    override fun uploadProfileImage(userToken: String, updateProfileImageRequest: UploadProfileImageRequest): Completable {
        return graphQlUserService.uploadProfileImage(userToken, updateProfileImageRequest)
    }

    /**
     * As with updateUserProfile, siteCode is not forwarded, and the customer is looked up by token
     * through getCustomer.
     */
    override fun userProfile(siteCode: String, userToken: String): Single<Customer> {
        return graphQlUserService.getCustomer(userToken)
    }

    override suspend fun validateActivationEmail(dataInput: CoreValidateEmailActivationRequest): CoreValidateActivationEmail {
        return graphQlUserService.validateActivationEmail(dataInput)
    }

    @Throws(ValidateMobileOtpException::class)
    override suspend fun validateMobileOtp(dataInput: CoreValidateMobileOtpRequest): CoreValidateMobileOtp {
        return graphQlUserService.validateMobileOtp(dataInput)
    }

    /**
     * All four values, including the merge flag, go to the GraphQL layer in the same order.
     */
    override suspend fun validateUpdateEmail(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        merge: Boolean
    ): CoreValidateUpdateEmail {
        return graphQlUserService.validateUpdateEmail(activationLinkHash, customerToken, email, merge)
    }

    /**
     * Returns the same CoreValidateMobileOtp type as validateMobileOtp, so callers can handle both
     * results alike.
     */
    override suspend fun verifyAlternateMobileNumber(dataInput: CoreVerifyAlternateMobileNumberRequest): CoreValidateMobileOtp {
        return graphQlUserService.verifyAlternateMobileNumber(dataInput)
    }

    /**
     * Overload of sendMobileOtp that adds userToken, passed through as the third argument.
     */
    override suspend fun sendMobileOtp(
        mobileNumber: String,
        event: String,
        userToken: String
    ): CoreSendMobileOtp {
        return graphQlUserService.sendMobileOtp(mobileNumber, event,userToken)
    }

    /**
     * Built from the Retrofit instance when the object is constructed; no method of this class
     * calls it, so it serves only callers that use the REST contract directly.
     */
    val userServiceAPI: UserServiceAPI = retrofit.create(UserServiceAPI::class.java)
}
