/*
 * Handles an ask-later tap: tells the login listener, if one is set, then dismisses the fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class ShowLinkEmailDialogAskLater(
    private val fragment: CTOLoginDialogFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.loginViewModel.loginListener?.onAskMeLaterClicked()
        fragment.dismiss()
    }
}
