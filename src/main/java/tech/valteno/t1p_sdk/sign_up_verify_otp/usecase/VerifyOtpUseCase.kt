/*
 * Wraps the request id and the typed code into a VerifyOtpRequest and returns the service's result
 * as a single-value Rx stream, with threads left to the subscriber.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.request.VerifyOtpRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.response.VerifyOtpResponse

/**
 * Checks the registration code.
 */
class VerifyOtpUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The otp parameter is sent as the request's code field.
     */
    fun execute(requestId: String, otp: String): Single<VerifyOtpResponse> =
        serviceProvider.verifyOtp(VerifyOtpRequest(requestID = requestId, code = otp))
}
