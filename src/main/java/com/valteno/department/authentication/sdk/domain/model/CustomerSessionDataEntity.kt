/*
 * Carries a session's client, location, time and token details as strings.
 */
package com.valteno.department.authentication.sdk.domain.model

/**
 * Each field defaults to an empty string, so omitted values stay empty.
 */
data class CustomerSessionDataEntity(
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
        val token: String = ""
)
