/*
 * On T1 registration success, passes the account response to the listener and dismisses the
 * dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse

internal class T1RegisterSuccessHandler(
    private val fragment: CTOLoginDialogFragment
) : (CTOT1CustomerAccountResponse) -> Unit {
    override fun invoke(response: CTOT1CustomerAccountResponse) {
        fragment.loginViewModel.loginListener?.onT1RegisterSuccess(response)
        // Unlike the T1 login success handler, this one does not call hideProgressDialog first.
        fragment.dismiss()
    }
}
