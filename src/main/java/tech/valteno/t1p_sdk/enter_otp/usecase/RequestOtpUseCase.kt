/*
 * Builds the OTP request body from three plain strings and forwards it to the service provider,
 * returning its Single unchanged.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.requestotp.request.RequestOtpOnRequest
import tech.valteno.t1p_sdk.base.model.requestotp.request.RequestOtpRequest
import tech.valteno.t1p_sdk.base.model.requestotp.response.RequestOtp
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Sends a one-time code by type (mobile or email) to the account.
 */
class RequestOtpUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * Country and account go into the nested RequestOtpOnRequest, while type sits beside it at the
     * top level; nothing is checked here, so blank input is sent as given.
     */
    fun execute(type: String, country: String, account: String): Single<RequestOtp> =
        serviceProvider.requestOtp(RequestOtpRequest(RequestOtpOnRequest(country, account), type))
}
