/*
 * Receives customer-account network states as a flow collector and hands each one to the
 * fragment's handleNetworkState, giving it a success and a failure callback.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerAccountCollector(private val fragment: CTOLoginDialogFragment) :
    FlowCollector<NetworkResponseState<CTOCustomerAccountResponse>> {
    override suspend fun emit(value: NetworkResponseState<CTOCustomerAccountResponse>) {
        // On success the listener hears onRegisterSuccess before the dialog is dismissed. On
        // failure only the listener is told and the dialog stays open. A null loginListener skips
        // either notification.
        fragment.handleNetworkState(value, success = {
            fragment.loginViewModel.loginListener?.onRegisterSuccess(it)
            fragment.dismiss()
        }, failure = {
            fragment.loginViewModel.loginListener?.onRegisterFailure(
                it
            )
        })
    }
}
