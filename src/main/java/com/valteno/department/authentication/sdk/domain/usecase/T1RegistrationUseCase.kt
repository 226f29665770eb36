/*
 * Declares a suspending registration that pairs a T1 token with the customer account request and
 * yields a nullable T1CustomerAccountResponseEntity.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.CustomerAccountRequestEntity
import com.valteno.department.authentication.sdk.domain.model.T1CustomerAccountResponseEntity

interface T1RegistrationUseCase {
    suspend fun execute(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity
    ): T1CustomerAccountResponseEntity?
}
