/*
 * Primary-button never-ask handler that branches on the isFromRegister value captured at
 * construction. Outside registration it saves the no-ask-to-merge choice for the customer under
 * the current site code, notifies the listener and dismisses; during registration it opens the
 * mobile-number registration dialog, records the choice as a guest against phoneNumber, and clears
 * the view-model registration flag.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer

internal class ShowLinkEmailDialogPrimaryNeverAsk(
    private val isFromRegister: Boolean,
    private val fragment: CTOLoginDialogFragment,
    private val customer: CTOCustomer?,
    private val phoneNumber: String
) : (() -> Unit) {
    override fun invoke() {
        if (!isFromRegister) {
            fragment.loginViewModel.updateCustomerInfoNoAskToMerge(
                CTODependencyProvider.provideSiteCode(),
                customer ?: CTOCustomer()
            )
            fragment.loginViewModel.loginListener?.onNeverAskClicked()
            fragment.dismiss()
        } else {
            fragment.showRegisterDialog(RegisterType.MOBILE_NUMBER)
            // In the registration branch the choice is tied to the phone number, not to a customer
            // object.
            fragment.loginViewModel.updateGuestInfoNoAskToMerge(phoneNumber)
            fragment.loginViewModel.isFromRegister = false
        }
    }
}
