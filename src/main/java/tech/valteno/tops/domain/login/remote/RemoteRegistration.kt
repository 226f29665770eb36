/*
 * Declares the suspending calls that create a customer account, either with a RegisterType or with
 * a T1 token. Both take the same CustomerAccountRequestEntity.
 */
package tech.valteno.tops.domain.login.remote

import tech.valteno.tops.domain.login.RegisterType
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity

interface RemoteRegistration {

    suspend fun createCustomerAccount(
        customerAccountRequestEntity: CustomerAccountRequestEntity,
        registerType: RegisterType,
    ): CustomerAccountResponseEntity

    /**
     * Returns T1CustomerAccountResponseEntity instead of CustomerAccountResponseEntity.
     * T1RegistrationUseCaseImp forwards to it.
     */
    suspend fun createCustomerAccountUsingT1Token(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity,
    ): T1CustomerAccountResponseEntity
}
