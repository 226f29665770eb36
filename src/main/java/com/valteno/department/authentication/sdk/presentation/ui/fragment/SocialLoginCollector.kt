/*
 * Forwards each social-login state to handleNetworkState; on success the response goes to the
 * login listener and the dialog is dismissed, and on failure the error goes out with the current
 * login input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import kotlinx.coroutines.flow.FlowCollector

class SocialLoginCollector(private val fragment: CTOLoginDialogFragment):
    FlowCollector<NetworkResponseState<CTOSocialLoginResponse>>
{
    override suspend fun emit(value: NetworkResponseState<CTOSocialLoginResponse>) {
        fragment.handleNetworkState(value, {
            fragment.loginViewModel.loginListener?.onSocialLoginSuccess(it)
            // With no listener set, the safe call skips the notification but dismiss still runs.
            fragment.dismiss()
        }, {
            fragment.loginViewModel.loginListener?.onSocialLoginFailure(
                it,
                fragment.loginViewModel.ctoLoginInput
            )
        })
    }
}
