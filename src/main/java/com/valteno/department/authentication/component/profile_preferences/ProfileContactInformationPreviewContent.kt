/*
 * Provides a composable lambda that shows ProfileContactInformation with a fixed label and number,
 * and a click handler that does nothing.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileContactInformationPreviewContent {
    val instance: @Composable () -> Unit = {
        ProfileContactInformation(
            label = "Mobile Number",
            query = "0999999999",
            onClick = {},
        )
    }
}
