/*
 * Thin suspending wrapper that passes an email, a secret token and a mobile number straight to the
 * provider's user service and returns its string reply unchanged.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import tech.valteno.mmonetworking.provider.MMONetworkingProvider

data class UpdateCustomerMobileUsingEmail(
    private val mmoNetworkingProvider: MMONetworkingProvider,
) {

    suspend fun execute(email: String, secretToken: String, mobileNumber: String): String {
        return mmoNetworkingProvider.userService.updateCustomerMobileUsingEmail(email, secretToken, mobileNumber)
    }

}
