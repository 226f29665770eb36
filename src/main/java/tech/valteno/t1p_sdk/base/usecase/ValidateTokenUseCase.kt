/*
 * Passes the token as given to T1PServiceProvider.validateToken and returns its Single; the answer
 * is not stored or cached here.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.validatetoken.ValidateToken
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Asks whether an access token is still valid.
 */
class ValidateTokenUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(token: String): Single<ValidateToken> =
        serviceProvider.validateToken(token)
}
