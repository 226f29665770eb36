/*
 * Reports a login exception to the listener, if any, along with the view model's current login
 * input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel

class LoginFailureAction(
    private val loginViewModel: CTOLoginViewModel,
) : (Exception) -> Unit {

    /**
     * Lets callers pass the fragment and uses its login view model.
     */
    constructor(fragment: CTOLoginDialogFragment) : this(fragment.loginViewModel)

    override fun invoke(exception: Exception) {
        loginViewModel.loginListener?.onLoginFailure(
            exception,
            loginViewModel.ctoLoginInput,
        )
    }
}
