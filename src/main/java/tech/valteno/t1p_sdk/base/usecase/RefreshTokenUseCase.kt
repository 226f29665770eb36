/*
 * Uses the shared token() call with grant type refresh_token and sends only the refresh token, so
 * username, password, request ID and device ID all go as null.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.verifylogin.AuthenToken
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Trades the refresh token for a new access token.
 */
class RefreshTokenUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * SignInPinUseCase uses the same call with the pin grant.
     */
    fun execute(refreshToken: String): Single<AuthenToken> =
        serviceProvider.token(
            grantType = "refresh_token",
            username = null,
            password = null,
            requestId = null,
            refreshToken = refreshToken,
            deviceId = null
        )
}
