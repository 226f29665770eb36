/*
 * Immutable outcome of an activation email request; message and messageCode default to empty
 * strings.
 */
package com.valteno.department.authentication.sdk.domain.model

data class ActivationEmailResponseEntity(
    val isSuccess: Boolean,
    val emailValidationTimer: Int,
    val retryCount: Int,
    val message: String = "",
    val messageCode: String = ""
)
