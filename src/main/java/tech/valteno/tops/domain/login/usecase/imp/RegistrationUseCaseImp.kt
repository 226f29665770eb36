/*
 * Creates a customer account by forwarding the request entity and register type to
 * RemoteRegistration.createCustomerAccount and returning its response as is.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.RegisterType
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteRegistration
import tech.valteno.tops.domain.login.usecase.RegistrationUseCase

class RegistrationUseCaseImp @Inject constructor(
    remoteRegister: RemoteRegistration,
) : RegistrationUseCase {

    /**
     * The constructor argument is stored in a private property here instead of being declared as a
     * constructor val; both forms behave the same.
     */
    private val remoteRegistration: RemoteRegistration = remoteRegister

    override suspend fun execute(
        customerAccountRequestEntity: CustomerAccountRequestEntity,
        registerType: RegisterType,
    ): CustomerAccountResponseEntity {
        // Named arguments keep both parameters matched even if the interface's parameter order
        // changes. Errors from the call propagate to the caller.
        return remoteRegistration.createCustomerAccount(
            customerAccountRequestEntity = customerAccountRequestEntity,
            registerType = registerType,
        )
    }
}
