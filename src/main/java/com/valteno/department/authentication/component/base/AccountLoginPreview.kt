/*
 * Renders the login selection screen with a fixed email and mobile number, as an object that is
 * called like a composable lambda. Each callback forwards to a private handler with an empty body,
 * so edits and taps are not stored.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object AccountLoginPreview : @Composable () -> Unit {
    private fun onEmailChanged(email: String) {}
    private fun onPhoneChanged(phone: String) {}
    private fun onLoginClicked() {}

    @Composable
    override fun invoke() {
        // The name is fully qualified because the login package is not imported in this file.
        com.valteno.department.authentication.component.login.AccountLoginSelection(
            email = "user@mail.example",
            mobile = "0200000000",
            onEmailChanged = { email -> onEmailChanged(email) },
            onMobileChanged = { phone -> onPhoneChanged(phone) },
            onContinueClicked = { onLoginClicked() }
        )
    }
}
