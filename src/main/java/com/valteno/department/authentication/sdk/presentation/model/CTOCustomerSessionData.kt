/*
 * Immutable holder of session details, all kept as strings; every field defaults to empty, so an
 * unset value reads as "".
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOCustomerSessionData(
    val ip: String = "",
    val region: String = "",
    val agent: String = "",
    val browserDetails: String = "",
    val buDetails: String = "",
    val dateTime: String = "",
    val deviceDetails: String = "",
    val lattitude: String = "",
    val longitude: String = "",
    val timezone: String = "",
    val token: String = "",
)
