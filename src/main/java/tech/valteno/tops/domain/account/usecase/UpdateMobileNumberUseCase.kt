package tech.valteno.tops.domain.account.usecase

import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

/**
 * Verifies the OTP sent to a new mobile number, which makes it the account's number.
 */
interface UpdateMobileNumberUseCase {
    suspend fun execute(request: VerifyAlternateMobileNumberRequestEntity): ValidateOtpResponseEntity
}
