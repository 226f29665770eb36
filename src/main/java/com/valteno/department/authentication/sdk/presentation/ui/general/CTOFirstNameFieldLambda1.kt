/*
 * Stores a composable lambda that renders CTOFirstNameField prefilled with one fixed first-name
 * string.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable

internal object CTOFirstNameFieldLambda1 {
    val lambda1: @Composable (() -> Unit) = {
        CTOFirstNameField(
            firstName = "My first name",
        )
    }
}
