/*
 * Validates a mobile OTP remotely by mapping the domain request entity to the networking request
 * type, sending it through the provider's user service, and mapping the networking response back
 * to a domain response entity. Request mapping always runs before the call, and response mapping
 * runs only after the call returns.
 */
package tech.valteno.tops.data.otp.remote

import javax.inject.Inject

import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.falconnetworking.model.request.CoreValidateMobileOtpRequest
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity
import tech.valteno.tops.presentation.otp.remote.RemoteOtp

/**
 * Implementation of [RemoteOtp]
 *
 * @param mMONetworkingProvider - [MMONetworkingProvider] that supplies the user service.
 * @param mapValidateOtpResponse - Data To Domain mapper for [ValidateOtpResponseEntity].
 * @param mapValidateOtpRequest - Domain To Data mapper for [ValidateOtpRequestEntity].
 *
 */
class RemoteOtpImp @Inject constructor(
    private val mMONetworkingProvider: MMONetworkingProvider,
    private val mapValidateOtpResponse: MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>,
    private val mapValidateOtpRequest: MapperDomainToData<ValidateOtpRequestEntity, CoreValidateMobileOtpRequest>
) : RemoteOtp {

    /**
     * Nothing here catches errors, so any exception from either mapper or the call reaches the
     * caller unchanged. The annotation declares ValidateMobileOtpException for Java callers.
     */
    @Throws(ValidateMobileOtpException::class)
    override suspend fun validateOtp(request: ValidateOtpRequestEntity): ValidateOtpResponseEntity {
        return mMONetworkingProvider
            .userService
            .validateMobileOtp(mapValidateOtpRequest(request))
            .let { mapValidateOtpResponse(it) }
    }

}
