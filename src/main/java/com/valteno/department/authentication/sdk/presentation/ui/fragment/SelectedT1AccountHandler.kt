/*
 * On a successful T1 account selection, passes the token to the login listener when one is set,
 * then hides the progress dialog and dismisses the fragment.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class SelectedT1AccountHandler(private val fragment: CTOLoginDialogFragment) : (String) -> Unit {
        override fun invoke(t1Token: String) {
            fragment.loginViewModel.loginListener?.onSelectedT1AccountSuccess(t1Token)
            fragment.hideProgressDialog()
            fragment.dismiss()
        }
    }
