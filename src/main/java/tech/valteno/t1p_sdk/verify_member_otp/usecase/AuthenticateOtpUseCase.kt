/*
 * Pairs a request ID with the OTP code the user typed into an AuthenticateRequest and forwards it
 * to T1PServiceProvider.authenticate. It returns the provider's Single untouched.
 */
package tech.valteno.t1p_sdk.verify_member_otp.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.t1p_sdk.base.model.authenticate.request.AuthenticateRequest
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import javax.inject.Inject

class AuthenticateOtpUseCase @Inject constructor(
    private val t1pServiceProvider: T1PServiceProvider
) {
    fun execute(requestID: String, otpCode: String): Single<Authenticate> {
        // The request is built lazily per subscription, so resubscribing builds a fresh request.
        return Single.fromCallable { AuthenticateRequest(requestID, otpCode) }
            .flatMap { t1pServiceProvider.authenticate(it) }
    }
}
