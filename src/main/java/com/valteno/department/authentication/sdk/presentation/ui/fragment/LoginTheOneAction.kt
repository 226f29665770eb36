/*
 * Handles a "t1" login click by recording the method in the login input, then fetching an auth
 * code from the listener in a coroutine and logging in with it.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginTheOneAction(
    private val fragment: CTOLoginDialogFragment,
    private val coroutineScope: CoroutineScope,
    private val errorHandler: CoroutineExceptionHandler
) : () -> Unit {
    override fun invoke() {
        fragment.loginViewModel.updateCTOLoginInput("t1")

        // Any exception raised here is passed to errorHandler.
        coroutineScope.launch(errorHandler) {
            val authCode = fragment.loginViewModel.loginListener?.onLoginTheOneClicked()
            // Skips login when the listener is absent or returns an empty code.
            if (authCode?.isNotEmpty() == true) {
                fragment.authenticationViewModel.loginT1(authCode)
            }
        }
    }
}
