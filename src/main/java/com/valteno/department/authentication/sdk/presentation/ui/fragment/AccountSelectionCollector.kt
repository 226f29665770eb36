/*
 * Collects Triples of a T1 token, an email and a mobile number, and shows the themed
 * account-selection screen built from them in the fragment's compose view.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class AccountSelectionCollector(
    private val fragment: CTOLoginDialogFragment
) : FlowCollector<Triple<String, String, String>> {
    override suspend fun emit(value: Triple<String, String, String>) {
        // The Triple order is fixed: first the token, second the email, third the mobile number.
        val t1Token = value.first
        val email = value.second
        val mobileNumber = value.third
        // Each emission replaces the whole compose content, so only the latest selection is shown.
        fragment.binding.ctoComposeView.setContent {
            AccountSelectionThemeContent(
                email = email,
                mobileNumber = mobileNumber,
                fragment = fragment,
                t1Token = t1Token
            ).Content()
        }
    }
}
