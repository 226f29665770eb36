/*
 * Declares the remote call that ValidateOtpUseCaseImp hands OTP validation to.
 */
package tech.valteno.tops.presentation.otp.remote

import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

interface RemoteOtp {
    @Throws(ValidateMobileOtpException::class)
    suspend fun validateOtp(request: ValidateOtpRequestEntity): ValidateOtpResponseEntity
}
