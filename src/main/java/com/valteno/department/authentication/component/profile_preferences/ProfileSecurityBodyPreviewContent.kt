package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileSecurityBodyPreviewContent {
    /**
     * Biometrics are passed as enabled so the preview shows the on state.
     */
    val instance: @Composable () -> Unit = {
        ProfileSecurityBody(
            isBiometricEnabled = true,
        )
    }
}
