/*
 * Handles a never-ask tap: saves the no-ask-to-merge choice for the current site code, then
 * notifies the optional login listener and dismisses the fragment, in that order.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer

internal class ShowLinkEmailDialogNeverAsk(
    private val fragment: CTOLoginDialogFragment,
    private val customer: CTOCustomer?
) : (() -> Unit) {
    override fun invoke() {
        fragment.loginViewModel.updateCustomerInfoNoAskToMerge(
            CTODependencyProvider.provideSiteCode(),
            customer ?: CTOCustomer()
        )
        fragment.loginViewModel.loginListener?.onNeverAskClicked()
        fragment.dismiss()
    }
}
