/*
 * A no-argument callback that forwards a click to the login dialog fragment's terms-and-conditions
 * display.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

/**
 * Terms and condition click action
 */
internal class RegisterDialogTermsAction(
    private val fragment: CTOLoginDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showTermsAndConditions()
    }
}
