package tech.valteno.tops.domain.user.entity.response

import tech.valteno.tops.domain.user.entity.CustomerSessionDataEntity

/**
 * Represents the customer active session response object
 *
 * @param customerId Example: “1234567890”
 * @param message Example: “User have active session”, "User does not have active session"
 * @param customerSessionData Sessions of the customer
 */
data class CustomerActiveSessionEntity(
    val customerId: String = "",
    val message: String = "",
    val customerSessionData: List<CustomerSessionDataEntity> = emptyList(),
)
