package tech.valteno.tops.domain.account.remote

import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

/**
 * Account calls that the use cases in usecase.imp delegate to.
 */
interface RemoteAccount {
    suspend fun verifyAlternateMobileNumber(request: VerifyAlternateMobileNumberRequestEntity): ValidateOtpResponseEntity
}
