/*
 * Forwards each email-link validation state from the flow to the fragment's handleNetworkState,
 * with success and failure callbacks that report to the login listener if one is set.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

class EmailLinkCollector(private val fragment: CTOLoginDialogFragment):
    FlowCollector<NetworkResponseState<String>>
{
    override suspend fun emit(value: NetworkResponseState<String>) {
        fragment.handleNetworkState(value, {
            fragment.loginViewModel.loginListener?.validateEmailLinkSuccess(it)
            // Dismissal happens only in the success callback, so a failure leaves the dialog open.
            fragment.dismiss()
        }, {
            fragment.loginViewModel.loginListener?.validateEmailLinkFailure(
            it,
            fragment.loginViewModel.ctoLoginInput
        )
        })
    }
}
