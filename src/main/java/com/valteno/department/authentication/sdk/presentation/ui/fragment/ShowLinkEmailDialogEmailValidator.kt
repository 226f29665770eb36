/*
 * Validates the entered email through the view model, always passing true; it matches the
 * three-argument callback shape but does not branch on the link or register flags.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class ShowLinkEmailDialogEmailValidator(
    private val fragment: CTOLoginDialogFragment
) : ((String, Boolean, Boolean) -> Unit) {
    override fun invoke(email: String, isLinkSelected: Boolean, isRegisterSelected: Boolean) {
        fragment.loginViewModel.validateInputEmail(
            email,
            true
        )
    }
}
