/*
 * Declares a suspending account registration that takes the domain request plus a RegisterType
 * choosing the registration route, and returns a nullable account response.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountResponseEntity

interface RegistrationUseCase {
    suspend fun execute(
        customerAccountRequestEntity: CustomerAccountRequestEntity,
        registerType: RegisterType
    ): CustomerAccountResponseEntity?
}
