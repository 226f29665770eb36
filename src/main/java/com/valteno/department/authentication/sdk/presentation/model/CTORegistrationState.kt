/*
 * Immutable registration details with empty-string defaults, so copy() can fill in fields one at a
 * time.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTORegistrationState(
        val email: String = "",
        val mobileNumber: String = "",
        val firstname: String = "",
        val lastname: String = "",
        val token: String = "",
        val provider: String = "",
)
