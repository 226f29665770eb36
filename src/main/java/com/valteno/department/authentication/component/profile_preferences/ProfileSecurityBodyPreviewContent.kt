package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileSecurityBodyPreviewContent {
    /**
     * The account-security flag is passed as enabled so the preview shows the on state.
     */
    val instance: @Composable () -> Unit = {
        ProfileSecurityBody(
            true,
        )
    }
}
