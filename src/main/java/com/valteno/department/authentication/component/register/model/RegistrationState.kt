/*
 * Immutable registration data whose six string fields all default to empty, so RegistrationState()
 * needs no arguments.
 */
package com.valteno.department.authentication.component.register.model

data class RegistrationState(
    val email: String = "",
    val mobileNumber: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val token: String = "",
    val provider: String = "",
)
