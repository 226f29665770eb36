/*
 * Collects successful phone-register-merge results, each a phone number paired with an email list.
 * Each result goes to the fragment's network-state handling together with the merge success
 * handler and the error handler.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneRegisterMergeCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<NetworkResponseState.Success<Pair<String, List<String>>>> {
    override suspend fun emit(value: NetworkResponseState.Success<Pair<String, List<String>>>) {
        fragment.handleNetworkState(
            value,
            (PhoneRegisterMergeHandler(fragment)),
            (PhoneRegisterMergeErrorHandler)
        )
    }
}
