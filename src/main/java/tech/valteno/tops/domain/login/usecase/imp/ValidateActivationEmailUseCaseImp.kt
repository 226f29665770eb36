/*
 * Validates an activation email link by passing the request entity to
 * RemoteLogin.validateActivationEmailLink and returning its response as is.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.ValidateActivationEmailUseCase

class ValidateActivationEmailUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
) : ValidateActivationEmailUseCase {

    /**
     * No checks run on the request before it is forwarded. A failing remote call throws straight
     * to the caller.
     */
    override suspend fun execute(request: ValidateActivationEmailRequestEntity): ValidateActivationEmailResponseEntity {
        return remoteLogin.validateActivationEmailLink(request)
    }

}
