/*
 * Routes an email submission by its flags: a register selection opens the mobile-number
 * registration dialog, an unselected link validates the email as input, and otherwise the email is
 * validated as a link selection.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType

internal class ShowLinkEmailDialogEmailCallback(
    private val fragment: CTOLoginDialogFragment
) : ((String, Boolean, Boolean) -> Unit) {
    override fun invoke(email: String, isLinkSelected: Boolean, isRegisterSelected: Boolean) {
        // Register is checked first, so isLinkSelected has no effect when both flags are true.
        if (isRegisterSelected) {
            fragment.showRegisterDialog(RegisterType.MOBILE_NUMBER)
            // Cleared after opening the registration dialog so the view model no longer reports a
            // registration flow.
            fragment.loginViewModel.isFromRegister = false
        } else if (isLinkSelected.not()) {
            fragment.loginViewModel.validateInputEmail(
                email,
                true
            )
        } else {
            fragment.loginViewModel.validateEmailLinkSelected(email)
        }
    }
}
