/*
 * Implements the mobile number use case by waiting on RemoteAccount's verify call and returning
 * its OTP validation response.
 */
package tech.valteno.tops.domain.account.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.domain.account.remote.RemoteAccount
import tech.valteno.tops.domain.account.usecase.UpdateMobileNumberUseCase
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity

/**
 * Hands the request to RemoteAccount unchanged; remote errors propagate to the caller.
 */
class UpdateMobileNumberUseCaseImpl @Inject constructor(
    private val remoteAccount: RemoteAccount,
) : UpdateMobileNumberUseCase {

    /**
     * Runs in the caller's coroutine context; nothing here switches dispatcher, so the remote side
     * decides where the work happens.
     */
    override suspend fun execute(request: VerifyAlternateMobileNumberRequestEntity): ValidateOtpResponseEntity {
        return remoteAccount.verifyAlternateMobileNumber(request)
    }
}
