/*
 * Handles a restart click by clearing the shared mobile number, then notifying the view model's
 * login listener.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel

internal class RestartClickAction(
    private val loginViewModel: CTOLoginViewModel,
    private val mobileNumber: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        setMobileNumber(mobileNumber, "")
        // When loginListener is null the ?. skips the notification, but the number has already
        // been cleared.
        loginViewModel.loginListener?.restartClicked()
    }
}
