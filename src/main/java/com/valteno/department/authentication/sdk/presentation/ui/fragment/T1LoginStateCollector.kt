/*
 * Collects T1 login network states and passes each one to the fragment's handleNetworkState,
 * pairing it with the T1 login success and failure handlers.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import kotlinx.coroutines.flow.FlowCollector

internal class T1LoginStateCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<NetworkResponseState<CTOCustomerResponse>> {
    override suspend fun emit(value: NetworkResponseState<CTOCustomerResponse>) {
        // On success the listener is notified, progress is hidden and the dialog is dismissed; on
        // failure only the listener is told.
        fragment.handleNetworkState(
            networkResponseState = value,
            success = T1LoginSuccessHandler(fragment),
            failure = T1LoginFailureHandler(fragment)
        )
    }
}
