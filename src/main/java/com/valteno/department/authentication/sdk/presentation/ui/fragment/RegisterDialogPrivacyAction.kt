package com.valteno.department.authentication.sdk.presentation.ui.fragment

/**
 * Privacy policy click Action delegate to handle cto login dialog fragment
 */
internal class RegisterDialogPrivacyAction(
    private val fragment: CTOLoginDialogFragment
) : () -> Unit {
    override fun invoke() {
        // Only forwards the click; the fragment decides how privacy opens.
        fragment.showPrivacyPolicy()
    }
}
