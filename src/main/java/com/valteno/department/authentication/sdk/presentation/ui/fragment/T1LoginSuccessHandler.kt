/*
 * On T1 login success, passes the customer response to the listener, hides the progress dialog and
 * then dismisses the login dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse

internal class T1LoginSuccessHandler(
    private val fragment: CTOLoginDialogFragment
) : (CTOCustomerResponse) -> Unit {
    override fun invoke(response: CTOCustomerResponse) {
        fragment.loginViewModel.loginListener?.onT1LoginSuccess(response)
        fragment.hideProgressDialog()
        fragment.dismiss()
    }
}
