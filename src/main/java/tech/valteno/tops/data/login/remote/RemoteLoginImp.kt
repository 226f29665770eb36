/*
 * Fulfils the RemoteLogin contract by forwarding each call to the userService of the injected
 * MMONetworkingProvider and translating between domain entities and networking models. Outgoing
 * data reaches the service in one of three ways: through a domain-to-data mapper (social login,
 * activation email validation), as a request object built inline (activation email), or as plain
 * arguments (OTP calls). Service responses are passed to the matching data-to-domain mapper before
 * being returned. The class holds only the provider and the mappers, never changed after
 * construction, so no call depends on an earlier one. Exceptions from the service or a mapper are
 * not caught here and reach the caller.
 */
package tech.valteno.tops.data.login.remote

import javax.inject.Inject
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.falconnetworking.model.request.CoreActivationEmailRequest
import tech.valteno.falconnetworking.model.request.CoreValidateEmailActivationRequest
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.falconnetworking.model.response.CoreOtpConfiguration
import tech.valteno.falconnetworking.model.response.CoreSendMobileOtp
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin

/**
 * Built through javax.inject constructor injection; each mapper is called like a function, with
 * MapperDomainToData shaping requests and MapperDataToDomain shaping responses.
 */
class RemoteLoginImp @Inject constructor(
    mMONetworkingProvider: MMONetworkingProvider,
    private val mapSocialLoginRequest: MapperDomainToData<SocialLoginRequestEntity, SocialLoginRequest>,
    private val mapSocialLoginResponse: MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity>,
    private val mapGetOtpConfigurationResponse :MapperDataToDomain<CoreOtpConfiguration, OtpConfigurationEntity>,
    private val mapSendMobileOtpResponse: MapperDataToDomain<CoreSendMobileOtp, SendMobileOtpResponseEntity>,
    private val mapSendActivationEmailResponse: MapperDataToDomain<CoreActivationEmail, ActivationEmailResponseEntity>,
    private val mapValidateActivationEmailRequest: MapperDomainToData<ValidateActivationEmailRequestEntity, CoreValidateEmailActivationRequest>,
    private val mapValidateActivationEmailResponse: MapperDataToDomain<CoreValidateActivationEmail, ValidateActivationEmailResponseEntity>
) : RemoteLogin {

    /**
     * Only the userService of this provider is used by the methods below.
     */
    private val networkingProvider = mMONetworkingProvider

    /**
     * Takes no input, so the only step besides the network call is mapping the response.
     */
    override suspend fun getOtpConfiguration(): OtpConfigurationEntity {
        val otpConfigurationResponse =  networkingProvider.userService.getOtpConfiguration()
        return mapGetOtpConfigurationResponse(otpConfigurationResponse)
    }

    override suspend fun sendActivationEmail(
        email: String,
        event: String
    ): ActivationEmailResponseEntity {
        // Built directly from the two strings rather than through an injected mapper, unlike the
        // social login and validation requests.
        val activationEmailRequest = CoreActivationEmailRequest(
            email = email,
            event = event
        )
        val activationEmailResponse = networkingProvider.userService.sendActivationEmail(activationEmailRequest)
        return mapSendActivationEmailResponse(activationEmailResponse)
    }

    /**
     * This overload and the one taking userToken share mapSendMobileOtpResponse, so a change to
     * that mapper affects both.
     */
    override suspend fun sendMobileOtp(
        mobileNumber: String,
        event: String
    ): SendMobileOtpResponseEntity {
        val sendMobileOtpResponse =  networkingProvider.userService.sendMobileOtp(mobileNumber = mobileNumber, event = event)
        return mapSendMobileOtpResponse(sendMobileOtpResponse)
    }

    /**
     * Runs three steps in order: map the domain request, call socialLoginV3, map its response.
     */
    override suspend fun socialLogin(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity {
        val socialLoginRequest = mapSocialLoginRequest(socialLoginRequestEntity)
        val socialLoginResponse = networkingProvider.userService.socialLoginV3(siteCode = "", socialLoginRequest = socialLoginRequest)
        return mapSocialLoginResponse(socialLoginResponse)
    }

    override suspend fun selectT1Account(credential: String): String {
        return ""
    }

    override suspend fun validateActivationEmailLink(
        validateActivationEmailRequestEntity: ValidateActivationEmailRequestEntity
    ): ValidateActivationEmailResponseEntity {
        val validateActivationEmailRequest = mapValidateActivationEmailRequest(validateActivationEmailRequestEntity)
        // The service call is nested inside the response mapper call, so a thrown exception skips
        // the mapping.
        return mapValidateActivationEmailResponse(networkingProvider.userService.validateActivationEmail(validateActivationEmailRequest))
    }

    /**
     * Identical to the two-argument overload except that userToken is forwarded to the service.
     */
    override suspend fun sendMobileOtp(mobileNumber: String, event: String, userToken: String): SendMobileOtpResponseEntity {
        val sendMobileOtpResponse =  networkingProvider.userService.sendMobileOtp(mobileNumber = mobileNumber, event = event, userToken = userToken)
        return mapSendMobileOtpResponse(sendMobileOtpResponse)
    }
}
