/*
 * Collects T1 registration network states and forwards each one to the fragment's
 * handleNetworkState, pairing it with the T1 register success and failure handlers.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal class T1RegisterStateCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<NetworkResponseState<CTOT1CustomerAccountResponse>> {
    override suspend fun emit(value: NetworkResponseState<CTOT1CustomerAccountResponse>) {
        // Success reports the account response and dismisses the dialog, while failure only
        // notifies the listener.
        fragment.handleNetworkState(
            networkResponseState = value,
            success = T1RegisterSuccessHandler(fragment),
            failure = T1RegisterFailureHandler(fragment)
        )
    }
}
