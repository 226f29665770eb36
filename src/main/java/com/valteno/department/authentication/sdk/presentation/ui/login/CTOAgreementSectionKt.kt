package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

/**
 * Shows the unchecked state only; the no-op handlers never change isChecked.
 */
internal val agreementSectionSample: @Composable () -> Unit = {
    CTOAgreementSection(
        onTermsConditionsClicked = {},
        onPrivacyPolicyClicked = {},
        isChecked = false
    )
}
