/*
 * Same ask-later handling: notifies the optional login listener of the tap, then closes the dialog
 * fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class ShowLinkEmailDialogAskLaterAgain(
    private val fragment: CTOLoginDialogFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.loginViewModel.loginListener?.onAskMeLaterClicked()
        fragment.dismiss()
    }
}
