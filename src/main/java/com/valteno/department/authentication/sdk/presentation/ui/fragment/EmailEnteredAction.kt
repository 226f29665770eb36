/*
 * Stores the entered email in the login input, then asks the login view model to send an
 * activation email for it.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

// Action classes for lambda expressions
class EmailEnteredAction(private val fragment: CTOLoginDialogFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        fragment.loginViewModel.updateCTOLoginInput("email", email)
        fragment.loginViewModel.sendActivationEmail(email)
    }
}
