/*
 * Forwards a guest click to the login listener; does nothing when none is set.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

class ContinueAsGuestAction(private val fragment: CTOLoginDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.loginViewModel.loginListener?.onContinueAsGuestClicked()
    }
}
