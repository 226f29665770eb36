/*
 * Passes a merge-email success token, which may be null, to the listener, then dismisses the login
 * dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class MergeEmailSuccessHandler(
    private val fragment: CTOLoginDialogFragment
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        fragment.loginViewModel.loginListener?.onMergeEmailSuccess(token)
        fragment.dismiss()
    }
}
