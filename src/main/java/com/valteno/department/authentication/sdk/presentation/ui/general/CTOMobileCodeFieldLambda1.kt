/*
 * Stores a composable lambda that renders CTOMobileCodeField with a fixed CTOCountryCode built
 * from three positional strings.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

internal object CTOMobileCodeFieldLambda1 {
    /**
     * Uses the same CTOCountryCode arguments as CTOMobileNumberEntryLambda1, so both render the
     * same selection.
     */
    val lambda1: @Composable (() -> Unit) = {
        CTOMobileCodeField(
            countryCodeSelected = CTOCountryCode("", "TH", "+66"),
        )
    }
}
