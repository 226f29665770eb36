/*
 * Holds one customer's id, a message and their session list, empty by default.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CustomerActiveSessionEntity(
    val customerId: String = "",
    val message: String = "",
    val customerSessionData: List<CustomerSessionDataEntity> = emptyList()
)
