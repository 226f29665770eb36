/*
 * Renders CTOAccountLoginSelection with fixed email and phone strings and three no-op callbacks.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

internal val accountLoginSelectionSample: @Composable () -> Unit = {
    CTOAccountLoginSelection("user@mail.example", "0900000000", {}, {}, {})
}
