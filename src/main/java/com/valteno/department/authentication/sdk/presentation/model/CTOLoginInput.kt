/*
 * Mutable login input: email and phone may be null, and loginMethod defaults to empty.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOLoginInput(
        var email: String? = null,
        var mobilePhone: String? = null,
        var loginMethod: String = ""
)
