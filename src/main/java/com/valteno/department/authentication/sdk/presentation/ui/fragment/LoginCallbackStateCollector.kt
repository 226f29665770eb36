/*
 * Collects login-callback network states and hands each one to the fragment's handleNetworkState,
 * pairing it with success and failure handlers.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class LoginCallbackStateCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<NetworkResponseState<Pair<String, List<String>>>> {
    override suspend fun emit(value: NetworkResponseState<Pair<String, List<String>>>) {
        // A new pair of handlers is built for each emitted state, and each handler holds only the
        // fragment reference.
        fragment.handleNetworkState(
            networkResponseState = value,
            success = LoginCallbackSuccessHandler(fragment),
            failure = LoginCallbackFailureHandler(fragment)
        )
    }
}
