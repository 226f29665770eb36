/*
 * Error callback for T1 account selection that reports the exception to the login listener as a
 * register failure, when a listener is set.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class SelectedT1AccountErrorHandler(private val fragment: CTOLoginDialogFragment) : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            fragment.loginViewModel.loginListener?.onRegisterFailure(exception)
        }
    }
