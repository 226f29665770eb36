/*
 * Holds one composable lambda that renders CTORemoveProfileImageConfirmation, calling it without
 * any arguments.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCTORemoveProfileImageConfirmationKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        CTORemoveProfileImageConfirmation()
    }
}
