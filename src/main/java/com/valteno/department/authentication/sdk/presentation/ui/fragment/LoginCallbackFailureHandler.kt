/*
 * Reports a failed login callback to the listener as a social login failure, together with the
 * view model's current login input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class LoginCallbackFailureHandler(
    private val fragment: CTOLoginDialogFragment
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        fragment.loginViewModel.loginListener
            ?.onSocialLoginFailure(exception, fragment.loginViewModel.ctoLoginInput)
    }
}
