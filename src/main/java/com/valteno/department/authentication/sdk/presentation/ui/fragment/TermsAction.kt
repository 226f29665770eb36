/*
 * Passes the terms click to the fragment to show terms and conditions.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

class TermsAction(private val fragment: CTOLoginDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.showTermsAndConditions()
    }
}
