/*
 * Wraps the request id into a ResendOtpRequest and returns the service's reply as a single-value
 * Rx stream, with no scheduler applied here.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.request.ResendOtpRequest
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.response.ResendOtpResponse

/**
 * Sends the registration code again.
 */
class ResendOtpUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(requestId: String): Single<ResendOtpResponse> =
        serviceProvider.resendOtp(ResendOtpRequest(requestID = requestId))
}
