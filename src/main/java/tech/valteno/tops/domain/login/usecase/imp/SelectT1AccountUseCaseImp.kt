/*
 * Selects a T1 account by passing the credential to RemoteLogin.selectT1Account and returning its
 * String result unchanged. The credential is not checked here.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.SelectT1AccountUseCase

class SelectT1AccountUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
) : SelectT1AccountUseCase {
    override suspend fun execute(credential: String): String {
        return remoteLogin.selectT1Account(credential)
    }
}
