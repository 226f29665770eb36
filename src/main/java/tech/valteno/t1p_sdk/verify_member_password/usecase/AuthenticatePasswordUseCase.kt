/*
 * Puts the request id and the typed password into an AuthenticateRequest and returns the Single
 * from the service provider's authenticate call, the same call the PIN use case makes with a pin
 * instead.
 */
package tech.valteno.t1p_sdk.verify_member_password.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.authenticate.request.AuthenticateRequest
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Proves the existing account with its password.
 */
class AuthenticatePasswordUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(requestId: String, password: String): Single<Authenticate> =
        serviceProvider.authenticate(AuthenticateRequest(requestID = requestId, password = password))
}
