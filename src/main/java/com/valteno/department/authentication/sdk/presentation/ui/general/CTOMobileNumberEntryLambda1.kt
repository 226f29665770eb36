/*
 * Stores a composable lambda that renders CTOMobileNumberEntry with a fixed CTOCountryCode as the
 * selected country. Other inputs keep their defaults.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode

internal object CTOMobileNumberEntryLambda1 {
    /**
     * Nothing remembers the CTOCountryCode, so a new one is built on every composition.
     */
    val lambda1: @Composable (() -> Unit) = {
        CTOMobileNumberEntry(
            mobileCountrySelected = CTOCountryCode("", "TH", "+66"),
        )
    }
}
