/*
 * Confirms a new mobile number with its code in one updateMobileOtp call and returns the
 * provider's Single.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.request.UpdateMobileOtpRequest
import tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.response.UpdateMobileOtp

/**
 * Confirms the new mobile number with the code sent to it.
 */
class UpdateMobileOtpUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The code is sent in the code field, not in answers as in the email-code check.
     */
    fun execute(requestId: String, otp: String): Single<UpdateMobileOtp> =
        serviceProvider.updateMobileOtp(UpdateMobileOtpRequest(requestID = requestId, code = otp))
}
