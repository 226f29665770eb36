/*
 * Contract that takes a token and suspends until a CustomerActiveSessionEntity is returned.
 */
package tech.valteno.tops.domain.user.usecase

import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity

interface GetCustomerActiveSessionUseCase {
    suspend fun execute(token: String): CustomerActiveSessionEntity
}
