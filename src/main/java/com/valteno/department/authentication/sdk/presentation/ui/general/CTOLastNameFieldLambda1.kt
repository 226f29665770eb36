/*
 * Stores a composable lambda that renders CTOLastNameField prefilled with one fixed last-name
 * string.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOLastNameFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOLastNameField(
            lastName = "My last name",
        )
    }
}
