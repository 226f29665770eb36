/*
 * Contract for sending a mobile OTP. otpMode decides which RemoteLogin.sendMobileOtp overload the
 * implementation calls.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.OtpMode
import tech.valteno.tops.domain.login.entity.response.SendMobileOtpResponseEntity

interface SendMobileOtpUseCase {
    suspend fun execute(mobileNumber: String, event: String, otpMode: OtpMode):
            SendMobileOtpResponseEntity
}
