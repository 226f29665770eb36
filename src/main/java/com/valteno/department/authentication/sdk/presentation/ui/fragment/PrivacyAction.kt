/*
 * Hands the privacy click to the fragment to show its privacy policy.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

class PrivacyAction(private val fragment: CTOLoginDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.showPrivacyPolicy()
    }
}
