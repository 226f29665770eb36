package com.valteno.department.authentication.sdk.presentation.ui.fragment

class LoginFailureAction(private val fragment: CTOLoginDialogFragment) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // Skipped without a listener; the current login input accompanies the exception.
        fragment.loginViewModel.loginListener?.onLoginFailure(
            exception,
            fragment.loginViewModel.ctoLoginInput
        )
    }
}
