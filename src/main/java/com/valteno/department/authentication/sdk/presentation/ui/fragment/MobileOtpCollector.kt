/*
 * Passes each mobile OTP validation state to handleNetworkState; the failure callback reports the
 * error and the current login input to the login listener, if one is set.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

class MobileOtpCollector(private val fragment: CTOLoginDialogFragment): FlowCollector<NetworkResponseState<String>>
{
    override suspend fun emit(value: NetworkResponseState<String>) {
        fragment.handleNetworkState(value, {
        }, {
            fragment.loginViewModel.loginListener?.validateMobileOTPFailure(
                it,
                fragment.loginViewModel.ctoLoginInput
            )
        })
    }
}
