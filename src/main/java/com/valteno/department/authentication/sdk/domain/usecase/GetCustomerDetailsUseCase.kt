/*
 * Declares a suspending lookup that turns a user token into customer details, or null.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.CustomerDetailsResponseEntity

interface GetCustomerDetailsUseCase {
    suspend fun execute(userToken: String): CustomerDetailsResponseEntity?
}
