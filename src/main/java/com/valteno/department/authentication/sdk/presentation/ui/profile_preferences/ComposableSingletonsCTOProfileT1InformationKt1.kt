/*
 * Holds two composable lambdas that render CTOProfileT1Information with opposite arguments.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCTOProfileT1InformationKt {
    /**
     * Passes the text "50" with the flag set to true.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CTOProfileT1Information(
            "50",
            true,
            )
    }

    /**
     * This is the counterpart to the first lambda, with the flag set to false and an empty first
     * argument.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CTOProfileT1Information(
            "",
            false,
            )
    }
}
