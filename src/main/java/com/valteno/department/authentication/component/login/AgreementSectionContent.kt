/*
 * Renders AgreementSection in its enabled state, with both link clicks routed to private handlers
 * that have empty bodies.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object AgreementSectionContent {
    @Composable
    operator fun invoke() {
        AgreementSection(
            isEnabled = true,
            onTermsClick = ::onTermsClick,
            onPrivacyClick = ::onPrivacyClick
        )
    }

    private fun onTermsClick() {}
    private fun onPrivacyClick() {}
}
