/*
 * Stores a composable lambda that renders CTOEmailField prefilled with one fixed email string.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOEmailFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOEmailField(
            email = "user@mail.example",
        )
    }
}
