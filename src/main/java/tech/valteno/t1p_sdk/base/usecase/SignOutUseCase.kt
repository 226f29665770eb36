/*
 * Forwards the authorization string unchanged to T1PServiceProvider.signOut and returns its
 * Single; it neither builds the header nor clears stored tokens.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.signout.response.SignOutResponse
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Ends the session that the bearer authorization names.
 */
class SignOutUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(authorization: String): Single<SignOutResponse> =
        serviceProvider.signOut(authorization)
}
