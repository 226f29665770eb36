/*
 * Reports a failed T1 login to the listener, together with the exception and the view model's
 * current login input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class T1LoginFailureHandler(
    private val fragment: CTOLoginDialogFragment
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        fragment.loginViewModel.loginListener
            ?.onT1LoginFailure(exception, fragment.loginViewModel.ctoLoginInput)
    }
}
