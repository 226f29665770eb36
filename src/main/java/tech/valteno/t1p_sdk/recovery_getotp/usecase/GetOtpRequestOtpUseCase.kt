/*
 * Asks the service provider to send a recovery code to an email address and returns its Single
 * unchanged.
 */
package tech.valteno.t1p_sdk.recovery_getotp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.requestotp.request.RequestOtpOnRequest
import tech.valteno.t1p_sdk.base.model.requestotp.request.RequestOtpRequest
import tech.valteno.t1p_sdk.base.model.requestotp.response.RequestOtp
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Sends a recovery code to the email.
 */
class GetOtpRequestOtpUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The email goes in value and type is fixed to "email". country is left as an empty string.
     */
    fun execute(email: String): Single<RequestOtp> =
        serviceProvider.recoveryRequestOtp(RequestOtpRequest(RequestOtpOnRequest(country = "", value = email), type = "email"))
}
