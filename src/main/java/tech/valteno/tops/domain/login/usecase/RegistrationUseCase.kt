/*
 * Contract for creating a customer account. RegistrationUseCaseImp passes both arguments unchanged
 * to RemoteRegistration.createCustomerAccount.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.RegisterType
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity

interface RegistrationUseCase {

    suspend fun execute(
        customerAccountRequestEntity: CustomerAccountRequestEntity,
        registerType: RegisterType,
    ): CustomerAccountResponseEntity
}
