/*
 * Stores a composable lambda that renders CTOConditionsTextLink with both click handlers set to
 * empty lambdas, so clicks have no effect.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOConditionsTextLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOConditionsTextLink(
            onTermsConditionsClicked = {},
            onPrivacyPolicyClicked = {},
        )
    }
}
