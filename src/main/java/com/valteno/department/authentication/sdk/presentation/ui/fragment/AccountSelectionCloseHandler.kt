/*
 * Handles closing account selection: tells the login listener, when one is set, then dismisses the
 * dialog fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class AccountSelectionCloseHandler(private val fragment: CTOLoginDialogFragment) : () -> Unit {
        override fun invoke() {
            fragment.loginViewModel.loginListener?.onCloseClicked()
            fragment.dismiss()
        }
    }
