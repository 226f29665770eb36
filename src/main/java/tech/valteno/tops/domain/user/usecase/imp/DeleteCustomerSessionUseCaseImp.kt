/*
 * Implements the delete-session use case by passing the token straight to the injected RemoteUser.
 * The returned String, and any exception thrown, reach the caller unchanged.
 */
package tech.valteno.tops.domain.user.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.user.remote.RemoteUser
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase

class DeleteCustomerSessionUseCaseImp @Inject constructor(private val remoteUser: RemoteUser) :
    DeleteCustomerSessionUseCase {
    override suspend fun execute(token: String): String {
        return remoteUser.deleteCustomerSession(token)
    }
}
