/*
 * Provides a composable lambda that renders ProfileTextField with a label, an error text and a
 * value all set.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileTextFieldPreviewContent {
    val instance: @Composable () -> Unit = {
        ProfileTextField(
            label = "Label",
            errorText = "Error message",
            value = "query",
        )
    }
}
