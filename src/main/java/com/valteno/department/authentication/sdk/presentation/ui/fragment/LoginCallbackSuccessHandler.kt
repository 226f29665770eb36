/*
 * On a successful login callback, tells the listener the pair's first value, stores the second
 * value as the email list, then hides the progress dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

internal class LoginCallbackSuccessHandler(
    private val fragment: CTOLoginDialogFragment
) : (Pair<String, List<String>>) -> Unit {
    override fun invoke(pair: Pair<String, List<String>>) {
        fragment.loginViewModel.loginListener
            ?.onLoginSuccess(pair.first, fragment.loginViewModel.ctoLoginInput)
        fragment.loginViewModel.setListEmail(pair.second)
        fragment.hideProgressDialog()
    }
}
