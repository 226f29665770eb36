package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse

internal class T1LoginSuccessHandler(
    private val fragment: CTOLoginDialogFragment
) : (CTOCustomerResponse) -> Unit {
    override fun invoke(it: CTOCustomerResponse) {
        fragment.loginViewModel.loginListener?.onT1LoginSuccess(it)
        // Hides progress before dismissing, unlike T1 register success, which only dismisses.
        fragment.hideProgressDialog()
        fragment.dismiss()
    }
}
