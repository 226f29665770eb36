/*
 * Renders ConditionsTextLink with both the terms-and-conditions and privacy-policy click handlers
 * set to empty lambdas, so taps do nothing.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable

@Suppress("unused")
internal class ConditionsTextLambda {

    companion object {
        val instance = ConditionsTextLambda()
    }

    @Composable
    fun invoke() {
        ConditionsTextLink(
            onTermsConditionsClicked = {},
            onPrivacyPolicyClicked = {},
        )
    }
}
