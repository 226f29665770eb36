/*
 * Collects merge-email network states and routes each one through the fragment's
 * handleNetworkState, where a success reports the token and closes the dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class MergeEmailSuccessCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<NetworkResponseState<String>> {
    override suspend fun emit(value: NetworkResponseState<String>) {
        // Failures go to the empty object handler, so the listener is not told about them.
        fragment.handleNetworkState(
            networkResponseState = value,
            success = MergeEmailSuccessHandler(fragment),
            failure = MergeEmailIgnoredFailureHandler
        )
    }
}
