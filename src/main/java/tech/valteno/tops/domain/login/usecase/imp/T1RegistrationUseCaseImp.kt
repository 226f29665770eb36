/*
 * Creates a customer account from a T1 token by forwarding the token and request entity to
 * RemoteRegistration.createCustomerAccountUsingT1Token and returning its response unchanged.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteRegistration
import tech.valteno.tops.domain.login.usecase.T1RegistrationUseCase

class T1RegistrationUseCaseImp @Inject constructor(
    remoteRegister: RemoteRegistration,
) : T1RegistrationUseCase {

    /**
     * The constructor argument is kept in a private property, which behaves the same as a
     * constructor val.
     */
    private val remoteRegistration: RemoteRegistration = remoteRegister

    override suspend fun execute(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity
    ): T1CustomerAccountResponseEntity {
        // Named arguments stop the token and the request entity from being swapped by position.
        return remoteRegistration.createCustomerAccountUsingT1Token(
            t1Token = t1Token,
            customerAccountRequestEntity = customerAccountRequestEntity,
        )
    }
}
