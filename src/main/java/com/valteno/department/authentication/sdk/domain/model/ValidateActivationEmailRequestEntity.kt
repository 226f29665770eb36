package com.valteno.department.authentication.sdk.domain.model

/**
 * A data class represents the request for validating an activation email
 */
data class ValidateActivationEmailRequestEntity(
    val email: String,
    val activationLinkHash: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
