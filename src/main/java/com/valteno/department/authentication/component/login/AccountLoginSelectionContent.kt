/*
 * Renders AccountLoginSelection with a fixed email and mobile number, and wires each click to a
 * handler that does nothing.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object AccountLoginSelectionContent {
    @Composable
    operator fun invoke() {
        AccountLoginSelection(
            email = "user@mail.example",
            mobileNumber = "0900000000",
            onEmailClicked = ::onEmailChange,
            onMobileNumberClicked = ::onPhoneChange,
            onButtonBackClicked = {}
        )
    }

    /**
     * Receives the clicked value but discards it; onPhoneChange below does the same.
     */
    private fun onEmailChange(it: String) {}
    private fun onPhoneChange(it: String) {}
}
