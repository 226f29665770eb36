/*
 * Contract that takes a user token and suspends until a CustomerDetailsResponseEntity is returned.
 */
package tech.valteno.tops.domain.user.usecase

import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity

interface GetCustomerDetailsUseCase {
    suspend fun execute(userToken: String): CustomerDetailsResponseEntity
}
