/*
 * Implements the details lookup by calling getCustomerPersonalDetails on the injected RemoteUser,
 * whose name differs from the use case's own. The token is not checked, and the entity or any
 * exception passes back unchanged.
 */
package tech.valteno.tops.domain.user.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.domain.user.remote.RemoteUser
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase

class GetCustomerDetailsUseCaseImp @Inject constructor(private val remoteUser: RemoteUser) :
    GetCustomerDetailsUseCase {
    override suspend fun execute(userToken: String): CustomerDetailsResponseEntity {
        return remoteUser.getCustomerPersonalDetails(userToken)
    }
}
