/*
 * Immutable email-update result with no defaults, so every field must be supplied.
 */
package com.valteno.department.authentication.sdk.domain.model

data class ValidateUpdateEmailResponseEntity(
    val messageCode: String,
    val message: String,
    val newToken: String
)
