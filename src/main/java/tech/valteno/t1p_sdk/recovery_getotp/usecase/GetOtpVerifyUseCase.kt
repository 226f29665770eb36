/*
 * Checks the emailed code through recoveryVerifyOtp, which is a different provider call from
 * recoveryVerify used by the confirm-email step.
 */
package tech.valteno.t1p_sdk.recovery_getotp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.recoveryverify.request.RecoveryVerifyRequest
import tech.valteno.t1p_sdk.base.model.recoveryverify.response.RecoveryVerify
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Answers the recovery check with the code sent by email.
 */
class GetOtpVerifyUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The code string is sent as answers together with the request id.
     */
    fun execute(requestId: String, otp: String): Single<RecoveryVerify> =
        serviceProvider.recoveryVerifyOtp(RecoveryVerifyRequest(requestID = requestId, answers = otp))
}
