/*
 * Wraps a request ID in an AuthenRequestOtpRequest and passes it to
 * T1PServiceProvider.authenticateRequestOtp. It returns the provider's Single, so the caller
 * chooses the threads and when it subscribes.
 */
package tech.valteno.t1p_sdk.verify_member_otp.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.reqest.AuthenRequestOtpRequest
import tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.response.AuthenRequestOtp
import javax.inject.Inject

class AuthenRequestOtpUseCase @Inject constructor(
    private val t1pServiceProvider: T1PServiceProvider
) {
    fun execute(requestID: String): Single<AuthenRequestOtp> {
        // fromCallable builds the request only when someone subscribes, and a constructor
        // exception arrives as onError.
        return Single.fromCallable { AuthenRequestOtpRequest(requestID) }
            .flatMap { t1pServiceProvider.authenticateRequestOtp(it) }
    }
}
