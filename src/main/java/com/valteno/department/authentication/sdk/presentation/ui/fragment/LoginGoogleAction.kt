/*
 * Handles a Google login click by recording the method in the login input, then awaiting a
 * Firebase token from the listener inside a coroutine and sending it to social login.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginGoogleAction(
    private val fragment: CTOLoginDialogFragment,
    private val coroutineScope: CoroutineScope,
    private val errorHandler: CoroutineExceptionHandler
) : () -> Unit {
    override fun invoke() {
        fragment.loginViewModel.updateCTOLoginInput("google")
        
        // Failures inside this block are routed to errorHandler.
        coroutineScope.launch(errorHandler) {
            val firebaseToken = fragment.loginViewModel.loginListener?.onLoginGoogleClicked()
            // No social login is attempted when the token is null or empty.
            if (firebaseToken?.isNotEmpty() == true) {
                fragment.socialLoginViewModel.socialLogin(firebaseToken, "google")
            }
        }
    }
}
