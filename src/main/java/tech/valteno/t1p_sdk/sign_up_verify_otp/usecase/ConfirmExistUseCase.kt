/*
 * Wraps the request id and a yes/no answer into a ConfirmExistRequest and returns the service's
 * response as a single-value Rx stream. No scheduler is applied here, so the subscriber chooses
 * the threads.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.request.ConfirmExistRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response.ConfirmExistResponse

/**
 * Answers whether the existing account found for this registration is the member's own.
 */
class ConfirmExistUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The answer goes to the service unchanged, true or false.
     */
    fun execute(requestId: String, answer: Boolean): Single<ConfirmExistResponse> =
        serviceProvider.confirmExist(ConfirmExistRequest(requestID = requestId, answer = answer))
}
