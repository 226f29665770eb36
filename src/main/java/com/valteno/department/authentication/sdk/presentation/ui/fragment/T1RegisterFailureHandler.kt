/*
 * Reports a failed T1 registration to the listener; unlike the login failure handlers, it passes
 * no login input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class T1RegisterFailureHandler(
    private val fragment: CTOLoginDialogFragment
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        fragment.loginViewModel.loginListener?.onT1RegisterFailure(exception)
    }
}
