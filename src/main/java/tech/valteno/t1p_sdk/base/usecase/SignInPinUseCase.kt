/*
 * Requests a token with grant type pin. The account goes as username, the PIN as password and the
 * device ID comes from UniqueValueProvider, while request ID and refresh token are null.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider

/**
 * Signs in with a PIN just created; the token names this device.
 */
class SignInPinUseCase @Inject constructor(
    private val uniqueValueProvider: UniqueValueProvider,
    private val t1pServiceProvider: T1PServiceProvider
) {
    /**
     * The device ID is read each time execute is called, before the request is built.
     */
    fun execute(account: String, password: String): Single<AuthenToken> =
        t1pServiceProvider.token(
            grantType = "pin",
            username = account,
            password = password,
            requestId = null,
            refreshToken = null,
            deviceId = uniqueValueProvider.getDeviceId()
        )
}
