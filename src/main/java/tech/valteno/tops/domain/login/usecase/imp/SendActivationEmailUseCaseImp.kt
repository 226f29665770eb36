/*
 * Sends an activation email by forwarding the address and event string to
 * RemoteLogin.sendActivationEmail and returning its response. Neither argument is checked or
 * reformatted before the call.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase

class SendActivationEmailUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
) : SendActivationEmailUseCase {
    override suspend fun execute(email: String, event: String): ActivationEmailResponseEntity {
        return remoteLogin.sendActivationEmail(email, event)
    }
}
