/*
 * Implements the active-session lookup as a direct pass-through to the injected RemoteUser. It
 * adds no validation, caching or mapping, so the token is forwarded as is and the entity or any
 * exception returns unchanged.
 */
package tech.valteno.tops.domain.user.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.domain.user.remote.RemoteUser
import tech.valteno.tops.domain.user.usecase.GetCustomerActiveSessionUseCase

class GetCustomerActiveSessionUseCaseImp @Inject constructor(private val remoteUser: RemoteUser) :
    GetCustomerActiveSessionUseCase {
    override suspend fun execute(token: String): CustomerActiveSessionEntity {
        return remoteUser.getCustomerActiveSession(token)
    }
}
