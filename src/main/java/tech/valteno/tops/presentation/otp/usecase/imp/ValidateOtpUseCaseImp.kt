/*
 * Validates an OTP by passing the request unchanged to RemoteOtp and returning its response, with
 * no mapping or checks of its own.
 */
package tech.valteno.tops.presentation.otp.usecase.imp

import javax.inject.Inject
import tech.valteno.falconnetworking.base.ValidateMobileOtpException
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity
import tech.valteno.tops.presentation.otp.remote.RemoteOtp
import tech.valteno.tops.presentation.otp.usecase.ValidateOtpUseCase

/**
 * As a data class, its equality and hashCode depend on the injected RemoteOtp.
 */
data class ValidateOtpUseCaseImp @Inject constructor(private val remoteOtp: RemoteOtp) :
    ValidateOtpUseCase {
    @Throws(ValidateMobileOtpException::class)
    override suspend fun execute(request: ValidateOtpRequestEntity): ValidateOtpResponseEntity {
        // Any ValidateMobileOtpException from the remote call propagates uncaught.
        return remoteOtp.validateOtp(request)
    }
}
