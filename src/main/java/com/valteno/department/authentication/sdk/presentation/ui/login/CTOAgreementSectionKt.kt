package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

/**
 * Shows the section with no-op link handlers.
 */
internal val agreementSectionSample: @Composable () -> Unit = {
    CTOAgreementSection(
        onTermsConditionsClicked = {},
        onPrivacyPolicyClicked = {}
    )
}
