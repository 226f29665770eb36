/*
 * Routes each selected T1 account state to handleNetworkState, delegating outcomes to
 * SelectedT1AccountHandler and SelectedT1AccountErrorHandler.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

class SelectedT1AccountCollector(private val fragment: CTOLoginDialogFragment): FlowCollector<NetworkResponseState<String>>
{
    override suspend fun emit(value: NetworkResponseState<String>) {
       // Both handlers are created anew on every emission, each holding the same fragment.
       fragment.handleNetworkState(value, SelectedT1AccountHandler(fragment), SelectedT1AccountErrorHandler(fragment))

    }
}
