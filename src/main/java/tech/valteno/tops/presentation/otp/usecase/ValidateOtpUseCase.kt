/*
 * Defines the contract callers use to validate an OTP; ValidateOtpUseCaseModule binds it to
 * ValidateOtpUseCaseImp.
 */
package tech.valteno.tops.presentation.otp.usecase

import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

interface ValidateOtpUseCase {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    @Throws(ValidateMobileOtpException::class)
    suspend fun execute(request: ValidateOtpRequestEntity): ValidateOtpResponseEntity
}
