/*
 * Immutable customer address; no field has a default, so every value, including the nested region,
 * must be supplied.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CustomerAddressEntity(
    val city: String,
    val countryCode: String,
    val firstname: String,
    val lastname: String,
    val postcode: String,
    val street: List<String>,
    val telephone: String,
    val region: CustomerRegionEntity
)
