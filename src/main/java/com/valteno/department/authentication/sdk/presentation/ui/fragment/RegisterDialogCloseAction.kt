package com.valteno.department.authentication.sdk.presentation.ui.fragment

/**
 *  Closing Action delegate to handle cto login dialog fragment
 */
internal class RegisterDialogCloseAction(
    private val fragment: CTOLoginDialogFragment
) : () -> Unit {
    override fun invoke() {
        // Listener is optional; when null, the dialog is still dismissed.
        fragment.loginViewModel.loginListener?.onCloseClicked()
        fragment.dismiss()
    }
}
