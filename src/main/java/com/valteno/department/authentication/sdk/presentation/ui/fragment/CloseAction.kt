/*
 * Tells the login listener, if set, about the close click, then dismisses the fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

class CloseAction(private val fragment: CTOLoginDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.loginViewModel.loginListener?.onCloseClicked()
        fragment.dismiss()
    }
}
