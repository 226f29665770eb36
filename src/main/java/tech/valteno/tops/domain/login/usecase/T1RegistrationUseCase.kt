/*
 * Contract for creating a customer account with a T1 token. It shares CustomerAccountRequestEntity
 * with RegistrationUseCase but returns a T1-specific response type.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity

interface T1RegistrationUseCase {

    suspend fun execute(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity,
    ): T1CustomerAccountResponseEntity
}
