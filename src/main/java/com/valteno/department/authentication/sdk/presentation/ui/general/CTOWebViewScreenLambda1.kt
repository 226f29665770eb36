/*
 * Stores a composable lambda that renders CTOWebViewScreen with one fixed form address passed as
 * its url argument.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOWebViewScreenLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOWebViewScreen(
            url = "https://docs.google.com/forms/d/e/FORM_ID/viewform",
        )
    }
}
