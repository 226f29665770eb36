/*
 * Provides a composable lambda that renders ProfileLoggedInDevices with no arguments.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileLoggedInDevicesPreviewContent {
    val instance: @Composable () -> Unit = {
        ProfileLoggedInDevices()
    }
}
