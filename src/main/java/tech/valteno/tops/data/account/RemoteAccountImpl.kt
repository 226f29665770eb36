/*
 * Implements the account remote source by sending an alternate-mobile-number OTP check to the user
 * service and mapping its reply into a domain entity.
 */
package tech.valteno.tops.data.account

import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreVerifyAlternateMobileNumberRequest
import tech.valteno.falconnetworking.model.response.CoreValidateMobileOtp
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.domain.account.remote.RemoteAccount
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

class RemoteAccountImpl @Inject constructor(
    private val mMONetworkingProvider: MMONetworkingProvider,
    private val mapValidateOtpResponse: MapperDataToDomain<CoreValidateMobileOtp, ValidateOtpResponseEntity>
) : RemoteAccount {

    /**
     * Copies phone number, OTP, reference code and customer token into the core request in that
     * positional order, then passes the reply through mapValidateOtpResponse; any exception from
     * the call or the mapper reaches the caller.
     */
    override suspend fun verifyAlternateMobileNumber(request: VerifyAlternateMobileNumberRequestEntity): ValidateOtpResponseEntity {
        return mMONetworkingProvider.userService.verifyAlternateMobileNumber(
            CoreVerifyAlternateMobileNumberRequest(
                request.phoneNumber,
                request.otp,
                request.otpReferenceCode,
                request.customerToken,
            )
        ).let(mapValidateOtpResponse::invoke)
    }
}
