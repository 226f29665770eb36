package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel

internal class LoginFailureAction(
    private val loginViewModel: CTOLoginViewModel,
) : (Exception) -> Unit {

    /**
     * Forwards the exception with the current login input; nothing happens when no listener is
     * set.
     */
    override fun invoke(exception: Exception) {
        loginViewModel.loginListener?.onLoginFailure(
            exception,
            loginViewModel.ctoLoginInput,
        )
    }
}
