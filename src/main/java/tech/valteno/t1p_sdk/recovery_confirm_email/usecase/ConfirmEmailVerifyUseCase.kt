/*
 * Sends the confirm-email answer through one recoveryVerify call on the service provider and
 * returns its Single as is.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.request.RecoveryVerifyRequest
import tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.response.RecoveryVerify

/**
 * Answers the recovery check with the account's full email.
 */
class ConfirmEmailVerifyUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The whole email string goes into answers, paired with the recovery request id.
     */
    fun execute(requestId: String, email: String): Single<RecoveryVerify> =
        serviceProvider.recoveryVerify(RecoveryVerifyRequest(requestID = requestId, answers = email))
}
