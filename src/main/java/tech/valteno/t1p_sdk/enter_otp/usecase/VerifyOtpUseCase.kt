package tech.valteno.t1p_sdk.enter_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider

/**
 * Signs in with the one-time code sent for requestId; identity is the account it was sent to.
 */
class VerifyOtpUseCase @Inject constructor(
    private val uniqueValueProvider: UniqueValueProvider,
    private val t1pServiceProvider: T1PServiceProvider
) {
    fun execute(requestId: String, otp: String, identity: String): Single<AuthenToken> =
        t1pServiceProvider.token(
            grantType = "otp",
            username = identity,
            password = otp,
            requestId = requestId,
            refreshToken = null,
            deviceId = uniqueValueProvider.getDeviceId()
        )
}
