/*
 * Secondary-button ask-later handler: with isFromRegister false it notifies the listener and
 * dismisses, with true it opens the mobile-number registration dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType

internal class ShowLinkEmailDialogSecondaryAskLater(
    private val isFromRegister: Boolean,
    private val fragment: CTOLoginDialogFragment
) : (() -> Unit) {
    override fun invoke() {
        if (!isFromRegister) {
            fragment.loginViewModel.loginListener?.onAskMeLaterClicked()
            fragment.dismiss()
        } else {
            fragment.showRegisterDialog(RegisterType.MOBILE_NUMBER)
            // Resets only the view-model flag, not the value captured here.
            fragment.loginViewModel.isFromRegister = false
        }
    }
}
