/*
 * Passes each guest phone-number update state to handleNetworkState; on failure it rebuilds the
 * compose view as the link-email dialog from the view model's current customer and email list,
 * then hides the progress dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import kotlinx.coroutines.flow.FlowCollector

class GuestPhoneNumberUpdateCollector(private val fragment: CTOLoginDialogFragment):
    FlowCollector<NetworkResponseState<Boolean>>
{
    override suspend fun emit(value: NetworkResponseState<Boolean>) {
        fragment.handleNetworkState(value, {
        }, {
                // On failure, fall back to the link-email dialog with the current customer data
                val customer = fragment.loginViewModel.customerMutableState.value
                val emailList: List<String>? =
                    fragment.loginViewModel.listEmailState.value
                fragment.binding.ctoComposeView.setContent {
                        fragment.showLinkEmailDialog(emailList.orEmpty(), customer, null)
                    }
                fragment.hideProgressDialog()
        })
    }
}
