/*
 * Pairs a customer id and message with a list of session records, all empty by default.
 */
package com.valteno.department.authentication.component.logged_in_devices.model

data class CustomerActiveSession(
    val customerId: String ="",
    val message: String ="",
    val customerSessionData: List<CustomerSessionData> = listOf()
)
