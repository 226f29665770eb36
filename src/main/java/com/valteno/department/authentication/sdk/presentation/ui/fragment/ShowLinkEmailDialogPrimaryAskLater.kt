/*
 * Primary-button ask-later handler whose branch is fixed at construction by isFromRegister:
 * outside registration it notifies the listener and dismisses, otherwise it opens the
 * mobile-number registration dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.data.RegisterType

internal class ShowLinkEmailDialogPrimaryAskLater(
    private val isFromRegister: Boolean,
    private val fragment: CTOLoginDialogFragment
) : (() -> Unit) {
    override fun invoke() {
        if (!isFromRegister) {
            fragment.loginViewModel.loginListener?.onAskMeLaterClicked()
            fragment.dismiss()
        } else {
            fragment.showRegisterDialog(RegisterType.MOBILE_NUMBER)
            // Resets only the view-model flag; this instance's captured isFromRegister stays
            // unchanged.
            fragment.loginViewModel.isFromRegister = false
        }
    }
}
